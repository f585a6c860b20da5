/*
 * Keeps one preloaded app-open ad and shows it each time the whole process comes to the
 * foreground, over the activity most recently started or resumed. The activity callbacks only
 * track that activity. The process lifecycle's ON_START drives onStart, which checks the
 * subscription flag and then either shows the held ad or requests one when none is held. Each
 * dismissal or failed show drops the ad and fetches the next one. If nothing was fetched
 * beforehand, the first start only loads an ad.
 */
package com.torrolio.voicenotestopdfconverter.constants

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

/**
 * Shows an app-open ad whenever the app comes to the foreground. ON_START reaches onStart through
 * OpenAdsManager_LifecycleAdapter, which Lifecycling finds by this class's name.
 */
class OpenAdsManager(private val application: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * Set only by fetchAd's load callback and cleared once a show ends or fails, so each loaded ad
     * is used for one show.
     */
    var appOpenAd: AppOpenAd? = null

    /**
     * The activity the ad is shown over; cleared when that activity is destroyed.
     */
    var currentActivity: Activity? = null

    /**
     * Registering here means the process-level ON_START reaches this object without any
     * forwarding, and each instance registers itself.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Subscribed users get no ad. Otherwise a loaded ad is shown, and without one the next is
     * requested.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        SubscribePerrfrences.init(application)
        // A subscribed user gets neither an ad nor a new request.
        if (SubscribePerrfrences.readbool("status", false)!!) return
        // Copied into locals so the null checks allow smart casts even if the fields change
        // meanwhile.
        val ad = appOpenAd
        val activity = currentActivity
        if (ad != null && activity != null) {
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    fetchAd()
                }

                override fun onAdShowedFullScreenContent() {}
            }
            ad.show(activity)
        } else {
            // Also reached when an ad is held but no activity is tracked; fetchAd then replaces
            // the held ad once the new one loads.
            fetchAd()
        }
    }

    /**
     * Loads with the unit id from R.string.open. The result arrives asynchronously and only
     * updates appOpenAd, without showing anything.
     */
    fun fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.open), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Nothing is left to show, so the next start requests again.
                    appOpenAd = null
                }
            })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Tracked on both start and resume, so currentActivity is already set when the process
     * ON_START arrives after an activity's onStart.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying a background
        // activity keeps the foreground one.
        if (currentActivity == activity) currentActivity = null
    }
}
