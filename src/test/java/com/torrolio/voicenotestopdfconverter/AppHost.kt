/*
 * Base class for Robolectric tests. Before each test it uses reflection to reset the static state
 * held by the preference holders, DatabaseAccess, TextToSpeechHelper, BillingClient and
 * FileProvider. It also points the public external directories into external storage and starts
 * the process lifecycle provider. Subclasses then use start to build an activity through its whole
 * setup, idle to run the main looper, and nextStarted and toast to inspect what the app did.
 * subscribed sets the flag that the screens and OpenAdsManager read.
 */
package com.torrolio.voicenotestopdfconverter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.engine.tts.builder.TextToSpeechHelper
import com.torrolio.voicenotestopdfconverter.perefrences.RecordAudioPref
import com.torrolio.voicenotestopdfconverter.perefrences.SettingPerf
import com.torrolio.voicenotestopdfconverter.perefrences.SharePrefrences
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Base of the tests: does the part of Android's host that Robolectric leaves out, and clears the
 * app's process-wide singletons, which outlive one test's Application under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHost {
    /**
     * Read fresh on each access, since Robolectric makes a new Application for each test.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun host() {
        // Each pair names a static field that is set to null, so the next init or getInstance
        // builds a new object for this test's Application.
        for ((owner, field) in listOf(
            SubscribePerrfrences::class.java to "PAYEDPAEREF", SharePrefrences::class.java to "sharedPreferences",
            SettingPerf::class.java to "sharedPreferences", RecordAudioPref::class.java to "RecordAudioaSetting",
            DatabaseAccess::class.java to "instance", TextToSpeechHelper::class.java to "instance",
            BillingClient::class.java to "lastBuilt"
        )) owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        (BillingClient::class.java.getDeclaredField("STORE").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // On a device the public folders lie inside external storage, where the FileProvider looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // Registers ProcessLifecycleOwner's provider so ProcessLifecycleOwner.get() works, which
        // OpenAdsManager's init depends on.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    }

    /**
     * setup() drives the activity through create, start, postCreate, resume and visible, so
     * onCreate's listeners and ad code have run when it returns.
     */
    inline fun <reified T : Activity> start(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /**
     * Runs main-looper tasks that come due within the given seconds; 0 runs only what is due now.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Each call takes the next recorded startActivity intent, or null when none are left.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Text of the latest toast, or null when none has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** An interstitial that has loaded: it records being shown, and the test plays its dismissal. */
    class LoadedAd : InterstitialAd() {
        var shown = false
        private var callback: FullScreenContentCallback? = null
        override fun show(activity: Activity) { shown = true }
        // The stored callback lets a test fetch it and call onAdDismissedFullScreenContent
        // directly.
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
    }

    /**
     * init comes first because host() cleared the preferences, and writebool needs them set up.
     */
    fun subscribed(value: Boolean) {
        SubscribePerrfrences.init(app)
        SubscribePerrfrences.writebool("status", value)
    }
}
