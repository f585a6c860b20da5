/*
 * Shows the saved voice records read through DatabaseAccess in a list, or an empty-state layout
 * when there are none, and surrounds the screen with AdMob and Facebook banner and interstitial
 * ads unless the stored "status" flag is true. onCreate reads that flag first, and adsstatus then
 * gates every ad step in the lifecycle methods and on back navigation. The banner is sized and
 * loaded once, after the first layout pass, and falls back to a Facebook banner when AdMob fails.
 * Leaving the screen goes through admobIntrestial, which shows whichever interstitial is ready and
 * finishes the activity, either at once or from an ad callback. refrehHistroy repeats the database
 * read to rebuild the list.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.adapter.VoiceHistoryAdapter
import com.torrolio.voicenotestopdfconverter.databinding.NotesvoicehistoryBinding
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.model.VoiceModel
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

class NotesVoiceHistory : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later callback works
     * on this same view tree.
     */
    val binding: NotesvoicehistoryBinding by lazy {
        NotesvoicehistoryBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Replaced by a new adapter each time the list is loaded, not updated in place.
     */
    var myAdapter: VoiceHistoryAdapter? = null
    /**
     * Assigned in onCreate before any use; holds whatever getAllVoices returned on the latest
     * read.
     */
    lateinit var historyArrayList:ArrayList<VoiceModel>
    var databaseAccess:DatabaseAccess?=null
    /**
     * Created only when ads are enabled, so it stays null for subscribers; the lifecycle methods
     * check it before use.
     */
    var mAdView: AdView? = null
    /**
     * Created only after the AdMob banner fails to load.
     */
    var adView: com.facebook.ads.AdView? =null
    /**
     * Used only when the AdMob interstitial is not available.
     */
    var interstitialAd:InterstitialAd?=null
    /**
     * Set by the load callbacks, and reset to null on a failed load or once the ad has been shown.
     * admobIntrestial tests it first.
     */
    var intrestial: com.google.android.gms.ads.interstitial.InterstitialAd? =  null;
    /**
     * True when the "status" preference is true; every ad creation, lifecycle call and
     * interstitial path is skipped then.
     */
    var adsstatus = false
    /**
     * The global layout listener is never removed and fires on every layout pass, so this flag
     * limits banner setup and loading to the first pass.
     */
    var initialLayoutComplete = false

    /**
     * Ads are destroyed only when ads are enabled, because no ad objects are created otherwise.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }
            if (adView!=null){
                adView!!.destroy()
            }
            interstitialAd?.destroy()
        }
        super.onDestroy()
    }

    /**
     * Pauses the banner's activity while the screen is not in front; onResume restarts it.
     */
    override fun onPause() {
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.pause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            mAdView?.resume()
        }
    }

    /**
     * Converts the container width to dp for the adaptive banner. Example: the container reports 0
     * before layout, so the screen width is used; 1080 px at density 2.625 gives 411.43, truncated
     * to 411 dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.adViewContainer.width.toFloat()
        // A width of 0 means the container has not been measured yet.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Priority: a loaded AdMob interstitial first, then a loaded and still valid Facebook one.
     * With neither, the activity finishes at once. Every path that shows no ad starts a fresh
     * AdMob load first.
     */
    fun admobIntrestial() {
        if (intrestial != null) {
            intrestial?.show(this@NotesVoiceHistory)
            var adRequest: AdRequest = AdRequest.Builder().build()
            intrestial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                // After dismissal, the next AdMob interstitial is requested before finishing. Its
                // callback may arrive after the activity has finished.
                override fun onAdDismissedFullScreenContent() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        this@NotesVoiceHistory,
                        resources.getString(R.string.intrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                intrestial = interstitialAd

                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                intrestial = null
                            }
                        })
                    finish()
                }

                // A failed show still completes the back navigation.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    finish()
                }

                // Cleared as soon as the ad appears, so the same ad object is never shown twice.
                override fun onAdShowedFullScreenContent() {
                    intrestial = null
                }

            }

        } else {
            // Reached only when no AdMob interstitial is held.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                // An invalidated Facebook ad is treated as unavailable: the activity reloads AdMob
                // and finishes.
                if (interstitialAd!!.isAdInvalidated) {
                    val request = AdRequest.Builder().build()
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        this,
                        resources.getString(R.string.intrestial),
                        request,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                intrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                intrestial = null
                            }
                        })
                    finish()
                }else{
                    // Finishing happens later, in onInterstitialDismissed from the listener set up
                    // in onCreate.
                    interstitialAd!!.show()
                }
            } else {
                val request = AdRequest.Builder().build()
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    this,
                    resources.getString(R.string.intrestial),
                    request,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                            intrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            intrestial = null
                        }
                    })
                finish()
            }
        }
    }
    /**
     * Order matters: preferences are initialised, the ad flag is read, ads are set up, both
     * interstitials are preloaded, and then the list is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)
        // init must run before readbool. The default of false means ads are shown when the key is
        // absent.
        SubscribePerrfrences.init(this@NotesVoiceHistory)
        adsstatus = SubscribePerrfrences.readbool("status",false)!!
        // Subscribers get every ad area hidden and no ad objects created.
        if (adsstatus){
            binding.adstxt.visibility = View.GONE
            binding.adViewContainer.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE
        }else{
            MobileAds.initialize(this@NotesVoiceHistory) { }
            mAdView = AdView(this)
            binding.adViewContainer.addView(mAdView)
            // Banner setup waits for layout so getAdSize can read a measured container width.
            binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    mAdView!!.adUnitId = getString(R.string.banner)
                    mAdView!!.adSize = getAdSize()
                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)
                    mAdView!!.adListener = object : AdListener() {
                        // Shows only the AdMob container and hides the label and the Facebook
                        // container.
                        override fun onAdLoaded() {
                            binding.adstxt.visibility = View.GONE
                            binding.adViewContainer.visibility = View.VISIBLE
                            binding.bannerContainer.visibility = View.GONE
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Fall back to a Facebook banner when the AdMob banner fails
                            binding.adViewContainer.visibility = View.GONE
                            binding.adstxt.visibility = View.GONE
                            binding.bannerContainer.visibility = View.VISIBLE
                            // Removes and destroys any earlier Facebook banner, so repeated AdMob
                            // failures do not stack views in the container.
                            adView?.let { it.destroy(); binding.bannerContainer.removeView(it) }
                            adView = com.facebook.ads.AdView(this@NotesVoiceHistory,resources.getString(R.string.fbanner),com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                            binding.bannerContainer.addView(adView)
                            adView!!.loadAd()
                            val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
                                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                    Log.e("ads",adError.errorMessage.toString())
                                }

                                // Keeps the Facebook container visible once its banner arrives.
                                override fun onAdLoaded(ad: Ad) {
                                    binding.adViewContainer.visibility = View.GONE
                                    binding.adstxt.visibility = View.GONE
                                    binding.bannerContainer.visibility = View.VISIBLE

                                }

                                override fun onAdClicked(ad: Ad) {
                                }

                                override fun onLoggingImpression(ad: Ad) {
                                }
                            }
                            adView!!.loadAd(adView!!.buildLoadAdConfig().withAdListener(adListener).build())
                        }

                        override fun onAdOpened() {}
                        override fun onAdClicked() {}
                        override fun onAdClosed() {}
                    }
                }
            }
        }
        // Both interstitials are preloaded here so that one may be ready when the user leaves.
        if (!adsstatus) {
            val request = AdRequest.Builder().build()
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                resources.getString(R.string.intrestial),
                request,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                        intrestial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        intrestial = null
                    }
                })

            interstitialAd = InterstitialAd(this, resources.getString(R.string.fintrestial))
            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                }

                override fun onAdLoaded(ad: Ad) {

                }

                override fun onAdClicked(ad: Ad) {
                }

                // Completes the back navigation for the Facebook interstitial path started in
                // admobIntrestial.
                override fun onInterstitialDismissed(ad: Ad) {
                    finish()
                }

                override fun onInterstitialDisplayed(ad: Ad) {
                }

                override fun onLoggingImpression(ad: Ad) {
                }
            }
            interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
        }
        // The back button follows the same path as the system back key.
        binding.btnBack.setOnClickListener {
            if (!adsstatus){
                admobIntrestial()
            }else{
                finish()
            }
        }
        // The list's size does not depend on its content, so it need not be remeasured when items
        // change.
        binding.voiceHistoryRecyclerView.setHasFixedSize(true)
        binding.voiceHistoryRecyclerView.layoutManager = LinearLayoutManager(this@NotesVoiceHistory)
        // The database is opened only for the duration of the read. An empty list shows the
        // empty-state layout instead of the list.
        databaseAccess = DatabaseAccess.getInstance(this@NotesVoiceHistory)
        databaseAccess!!.open()
        historyArrayList = databaseAccess!!.getAllVoices()
        databaseAccess!!.close()
        // A new adapter is created for a non-empty list. An empty result shows nolayout instead.
        if (historyArrayList.size>0){
            binding.voiceHistoryRecyclerView.visibility = View.VISIBLE
            binding.nolayout.visibility = View.GONE
            myAdapter = VoiceHistoryAdapter(
                this@NotesVoiceHistory,
                historyArrayList
            )
            binding.voiceHistoryRecyclerView.adapter = myAdapter
        }else{
            binding.voiceHistoryRecyclerView.visibility = View.GONE
            binding.nolayout.visibility = View.VISIBLE
        }
    }

    /**
     * Repeats the database read and view switching from onCreate, opening and closing the database
     * around the read, and installs a new adapter with the fresh list.
     */
    fun refrehHistroy(){
        databaseAccess = DatabaseAccess.getInstance(this@NotesVoiceHistory)
        databaseAccess!!.open()
        historyArrayList = databaseAccess!!.getAllVoices()
        databaseAccess!!.close()
        if (historyArrayList.size>0){
            binding.voiceHistoryRecyclerView.visibility = View.VISIBLE
            binding.nolayout.visibility = View.GONE
            myAdapter = VoiceHistoryAdapter(
                this@NotesVoiceHistory,
                historyArrayList
            )
            binding.voiceHistoryRecyclerView.adapter = myAdapter
        }else{
            binding.voiceHistoryRecyclerView.visibility = View.GONE
            binding.nolayout.visibility = View.VISIBLE
        }
    }

    /**
     * super is not called. The activity closes through finish, either directly or through the
     * interstitial paths in admobIntrestial.
     */
    override fun onBackPressed() {
        if (!adsstatus){
            admobIntrestial()
        }else{
            finish()
        }
    }
}
