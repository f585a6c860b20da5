/*
 * Application subclass whose onCreate runs once per process, before any activity starts. It
 * initializes the Google and Audience Network ad SDKs and creates an OpenAdsManager with this
 * application, kept in a private companion field.
 */
package com.torrolio.voicenotestopdfconverter.constants

import android.app.Application
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds

class MainClass : Application() {
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) { }
        openAdsManager = OpenAdsManager(this)
        AudienceNetworkAds.initialize(this)
    }

    companion object {
        private var openAdsManager: OpenAdsManager? = null
    }
}
