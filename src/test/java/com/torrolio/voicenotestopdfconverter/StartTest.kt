/*
 * Checks app start-up under Robolectric. The launcher intent resolves to the splash screen. After
 * idling, the splash hands off to the permission screen when the audio permissions are missing, or
 * to the main screen when they are granted. The second case first puts a notes3 subscription in
 * the stub billing store, and then expects the status flag in preferences to become true.
 */
package com.torrolio.voicenotestopdfconverter

import android.Manifest
import com.android.billingclient.api.BillingClient
import com.torrolio.voicenotestopdfconverter.constants.MainClass
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences
import com.torrolio.voicenotestopdfconverter.screen.NotesMain
import com.torrolio.voicenotestopdfconverter.screen.NotesPermission
import com.torrolio.voicenotestopdfconverter.screen.NotesSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppHost() {
    @Test
    fun launcherSplashOpensPermissionScreenAfterDelayWithoutPermissions() {
        assertTrue(app is MainClass)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(NotesSplash::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(NotesSplash::class.java, launch).setup().get()
        // Nothing is started while the splash is only set up; the next screen appears only after
        // the test idles.
        assertNull(nextStarted())
        idle(5)
        assertEquals(NotesPermission::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensMainWithPermissionsAndReadsSubscription() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        // This runs before the splash starts, so any purchase query made during start-up finds the
        // notes3 subscription in the store shared by every client.
        BillingClient.completePurchaseForTest("notes3")
        start<NotesSplash>()
        idle(5)
        assertEquals(NotesMain::class.java.name, nextStarted()!!.component!!.className)
        // The stored status changes from its false default to true only because a purchase exists
        // in the store.
        assertEquals(true, SubscribePerrfrences.readbool("status", false))
    }
}
