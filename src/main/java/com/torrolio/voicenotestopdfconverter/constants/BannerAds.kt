/*
 * Runs one banner slot with two ad providers. load() adds an AdMob AdView to adViewContainer and,
 * on the container's first layout, sizes it to the container and requests an ad. If that request
 * fails, the container is hidden and an Audience Network banner is started in bannerContainer.
 * adstxt is hidden as soon as either provider reports a result. The host activity calls load()
 * once from onCreate, then pause(), resume() and destroy() from its own lifecycle methods; only
 * destroy() reaches the fallback banner.
 */
package com.torrolio.voicenotestopdfconverter.constants

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.torrolio.voicenotestopdfconverter.R

/**
 * The banner area of NotesMain and NotesLanguage, as the other screens run it: an AdMob banner in
 * adViewContainer, and an Audience Network one in bannerContainer only after the AdMob one fails.
 */
class BannerAds(
    val activity: Activity,
    val adViewContainer: FrameLayout,
    val bannerContainer: LinearLayout,
    val adstxt: TextView
) {
    /**
     * Created in load() and null until then, so pause(), resume() and destroy() do nothing before
     * load() runs.
     */
    var mAdView: AdView? = null
    /**
     * The fallback banner, rebuilt on each AdMob failure after the previous one is destroyed and
     * taken out of bannerContainer.
     */
    var adView: com.facebook.ads.AdView? = null
    /**
     * The global layout listener fires on every layout pass and is never removed, so this flag
     * keeps the ad setup and request to a single run.
     */
    var initialLayoutComplete = false

    /**
     * Adaptive banner size for the container width in dp, or the screen width before layout.
     */
    private fun getAdSize(): AdSize {
        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        // The container is 0 wide before its first layout, so the screen width is used instead.
        // For example, 1080 px at density 2.75 gives a 392 dp banner.
        var adWidthPixels = adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (adWidthPixels / outMetrics.density).toInt())
    }

    fun load() {
        // Initialization is started but not awaited; the ad request waits for the first layout,
        // not for this callback.
        MobileAds.initialize(activity) {}
        mAdView = AdView(activity)
        adViewContainer.addView(mAdView)
        adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
            // Set up and load once, on the first layout pass.
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                // The unit id, size and request are set here rather than in load() because
                // getAdSize needs the container's laid-out width.
                mAdView!!.adUnitId = activity.getString(R.string.banner)
                mAdView!!.setAdSize(getAdSize())
                mAdView!!.loadAd(AdRequest.Builder().build())
                mAdView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        adstxt.visibility = View.GONE
                        adViewContainer.visibility = View.VISIBLE
                        bannerContainer.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adViewContainer.visibility = View.GONE
                        adstxt.visibility = View.GONE
                        bannerContainer.visibility = View.VISIBLE
                        // Clears any earlier fallback, so bannerContainer holds at most one
                        // Audience Network view.
                        adView?.let { it.destroy(); bannerContainer.removeView(it) }
                        adView = com.facebook.ads.AdView(activity, activity.getString(R.string.fbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                        bannerContainer.addView(adView)
                        val adListener = object : com.facebook.ads.AdListener {
                            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                // Errors are only logged, and bannerContainer stays visible.
                                Log.e("ads", "" + adError.errorMessage)
                            }

                            override fun onAdLoaded(ad: Ad) {
                                adViewContainer.visibility = View.GONE
                                adstxt.visibility = View.GONE
                                bannerContainer.visibility = View.VISIBLE
                            }

                            override fun onAdClicked(ad: Ad) {}
                            override fun onLoggingImpression(ad: Ad) {}
                        }
                        adView!!.loadAd(adView!!.buildLoadAdConfig().withAdListener(adListener).build())
                    }
                }
            }
        }
    }

    fun pause() {
        mAdView?.pause()
    }

    fun resume() {
        mAdView?.resume()
    }

    /**
     * Frees both banners; the hosts call this from onDestroy before super.onDestroy.
     */
    fun destroy() {
        mAdView?.destroy()
        adView?.destroy()
    }
}
