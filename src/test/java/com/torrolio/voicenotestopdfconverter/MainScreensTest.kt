/*
 * Drives the app's first screens: each test starts an activity with start<>, clicks real views
 * from its binding, then checks the intents returned by nextStarted(), the last toast, the ad log
 * lines and the subscription flag. subscribed(paid) is set before an activity starts, so the
 * screen already has that state when it is created. The last test changes the process lifecycle
 * owner by reflection, because that owner is static and keeps its counters from earlier tests in
 * the same JVM.
 */
package com.torrolio.voicenotestopdfconverter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.Lifecycling
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.torrolio.voicenotestopdfconverter.constants.MainClass
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences
import com.torrolio.voicenotestopdfconverter.screen.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu

class MainScreensTest : AppHost() {
    /**
     * Throws if the intent has no explicit component, so a test that expected a named screen fails
     * here.
     */
    private fun Intent.screen() = component!!.className

    /**
     * Returns the messages logged under the ad tag that start with prefix; callers clear the log
     * first, so only the current pass's loads are counted.
     */
    private fun adLoads(prefix: String) = ShadowLog.getLogsForTag("AdStandIn").map { it.msg }.filter { it.startsWith(prefix) }

    /** The permission screen asks for the SDK's permissions; refusing stays with a toast, granting opens NotesMain. */
    @Test
    fun permissionScreenRequestsAndReactsToAnswer() {
        val screen = start<NotesPermission>()
        screen.binding.permission.performClick()
        val req = shadowOf(screen).lastRequestedPermission
        // Discards whatever the permission request itself queued, so the null check after the
        // denial sees only what the denial started.
        nextStarted()
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO), req.requestedPermissions.toList())
        // Answers with one result per requested permission, all equal to r; for the two
        // permissions here that is IntArray(2) filled with r.
        val answer = { r: Int -> screen.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { r }) }
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals("Permission Denied", toast())
        assertFalse(screen.isFinishing)
        assertEquals(null, nextStarted())
        // Grants first, so the shadow application's permission state agrees with the granted
        // answer that follows.
        shadowOf(app).grantPermissions(*req.requestedPermissions)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(NotesMain::class.java.name, nextStarted()!!.screen())
        assertTrue(screen.isFinishing)
    }

    /** Each main button opens its screen, the menu fires rate/share/privacy, back asks and exit finishes. */
    @Test
    fun mainButtonsMenuAndExitDialog() {
        val main = start<NotesMain>()
        val b = main.binding
        for ((view, screen) in listOf(
            b.btnStart to NotesCreation::class.java, b.btnMyNotes to NotesHistory::class.java,
            b.btnVoiceNotes to NotesVoiceHistory::class.java, b.btnpdf to NotesConvert::class.java,
            b.texttoAudionotes to NotesTexttoAudio::class.java, b.adsfree to NotesPayment::class.java
        )) {
            view.performClick()
            assertEquals(screen.name, nextStarted()!!.screen())
        }
        val store = "https://play.google.com/store/apps/details?id=${app.packageName}"
        b.more.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener with the item, as a tap would, and returns the intent it
        // started; the !! fails the test if nothing was started.
        val pick = { id: Int -> shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id)); nextStarted()!! }
        assertEquals(store, pick(R.id.rateApp).dataString)
        // The share intent arrives wrapped, with the send intent carried in EXTRA_INTENT.
        val share = pick(R.id.shareApp).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to store, share.action to share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(app.getString(R.string.privacy_policy), pick(R.id.privacyPolicy).dataString)
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.closeexit)!!.performClick()
        assertTrue(main.isFinishing)
    }

    /** Unsubscribed, NotesMain shows adsfree and loads the banner; subscribed, both are hidden. */
    @Test
    fun mainAdsFollowSubscription() {
        // Runs unsubscribed first, then subscribed, each pass on a newly started NotesMain.
        for (paid in listOf(false, true)) {
            subscribed(paid)
            ShadowLog.clear()
            val b = start<NotesMain>().binding
            idle()
            // Both views share one expected visibility: VISIBLE when not paid, GONE when paid.
            val shown = if (paid) View.GONE else View.VISIBLE
            assertEquals(listOf(shown, shown), listOf(b.adsfree.visibility, b.adslayout.visibility))
            // For paid = true the banner load must be absent, because isNotEmpty() has to equal
            // !paid, which is false.
            assertEquals(!paid, adLoads("AdView load ${app.getString(R.string.banner)}").isNotEmpty())
        }
    }

    /** A plan tap without store details says so and keeps status false; a completed notes2 purchase sets it true. */
    @Test
    fun paymentSubscribesOnlyOnCompletedPurchase() {
        val screen = start<NotesPayment>()
        idle()
        screen.binding.second.performClick()
        assertEquals("Subscription not available", toast())
        // With default false, a missing key also reads as not subscribed.
        assertEquals(false, SubscribePerrfrences.readbool("status", false))
        BillingClient.completePurchaseForTest("notes2")
        idle()
        assertEquals(true, SubscribePerrfrences.readbool("status", false))
        assertTrue(screen.isFinishing)
    }

    /** Coming to the foreground reaches OpenAdsManager.onStart through its generated adapter, which asks for an app-open ad unless subscribed. */
    @Test
    fun foregroundRequestsAppOpenAdUnlessSubscribed() {
        // The field is static, so get(null) needs no instance.
        val manager = MainClass::class.java.getDeclaredField("openAdsManager").apply { isAccessible = true }.get(null)
        // Asks the library which observer it would wrap the manager in; the class-name check shows
        // its events go through the generated adapter.
        val observer = Lifecycling::class.java.getDeclaredMethod("lifecycleEventObserver", Any::class.java)
            .apply { isAccessible = true }.invoke(null, manager)!!
        assertEquals("SingleGeneratedAdapterObserver", observer.javaClass.simpleName)
        // Earlier tests' activities in this JVM were never stopped: put the static process owner in the background.
        val process = ProcessLifecycleOwner.get()
        // ProcessLifecycleOwner sends ON_START only when an activity start raises mStartedCounter
        // to 1 while mStopSent is true, so zero counters and both flags set to true make the next
        // start a foreground event.
        for ((field, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true))
            process.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(process, value)
        for (paid in listOf(false, true)) {
            subscribed(paid)
            ShadowLog.clear()
            val screen = Robolectric.buildActivity(NotesPermission::class.java).setup()
            idle()
            assertEquals(if (paid) emptySet() else setOf("AppOpenAd load ${app.getString(R.string.open)}"), adLoads("AppOpenAd").toSet())
            // Stopping brings the started count back to 0. The owner sends its stop only after a
            // delay, and idle(1) lets that delay pass so the second pass again begins in the
            // background.
            screen.pause().stop()
            idle(1)
        }
    }
}
