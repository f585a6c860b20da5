/*
 * Lists the stored records in a RecyclerView and, unless the boolean "status" flag from
 * SubscribePerrfrences is true, surrounds the screen with banner and interstitial ads. onCreate
 * copies that flag into adsstatus, which then controls banner setup, the preloading of two
 * interstitials, the pause, resume and destroy calls on the ad views, and how leaving the screen
 * works. The banner is loaded only after the first layout pass so its width can be measured, and
 * an Audience Network banner takes its place when the AdMob load fails. Both the back button and
 * system back go through admobIntrestial, which shows whichever interstitial is ready and then
 * finishes the activity, either at once or from an ad callback. Records are read by opening
 * DatabaseAccess, fetching every row and closing it again, both in onCreate and in refrehHistroy.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.ads.Ad
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.adapter.HistoryAdapter
import com.torrolio.voicenotestopdfconverter.databinding.NoteshistoryBinding
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.model.DbModel
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

class NotesHistory : AppCompatActivity() {
    /**
     * Inflated on first access, which happens in setContentView in onCreate. getAdSize and every
     * listener then reuse this same instance.
     */
    val binding: NoteshistoryBinding by lazy {
        NoteshistoryBinding.inflate(layoutInflater)
    }

   lateinit var databaseAccess: DatabaseAccess

    /**
     * Assigned in onCreate and replaced on each refrehHistroy call, so reading it before onCreate
     * has run throws.
     */
    lateinit var historyArrayList: ArrayList<DbModel>

    var historyAdapter: HistoryAdapter? = null


    /**
     * Audience Network fallback banner. It is created only after an AdMob banner load fails, so it
     * can stay null even when ads are on.
     */
    var adView: com.facebook.ads.AdView? = null
    /**
     * AdMob banner, created in onCreate only when adsstatus is false. Otherwise it stays null and
     * the ?. calls in the lifecycle methods do nothing.
     */
    var mAdView: com.google.android.gms.ads.AdView? = null



    /**
     * Audience Network interstitial, built and loaded in onCreate. Its listener finishes the
     * activity when the ad is dismissed.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Set by every AdMob load callback and cleared on a load failure or once the ad is shown, so a
     * non-null value means a loaded ad that has not been shown yet.
     */
    var intrestial: com.google.android.gms.ads.interstitial.InterstitialAd? = null


    /**
     * Copy of the "status" flag. When true, no ad objects are created and leaving the screen calls
     * finish directly.
     */
    var adsstatus = false


    /**
     * Converts the container width from pixels to dp for the adaptive banner. For example, 1080 px
     * at density 2.75 gives 392.7, which toInt truncates to 392.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding.adViewContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Tries the AdMob interstitial first, then a loaded and still valid Audience Network one, and
     * otherwise just starts a new AdMob load. Each branch either calls finish at once or leaves
     * finish to an ad callback.
     */
    fun admobIntrestial() {
        if (intrestial != null) {
            intrestial!!.show(this)
            val adRequest = AdRequest.Builder().build()
            // On dismissal this starts loading the next AdMob interstitial into intrestial and
            // then finishes. A failed show finishes straight away.
            intrestial!!.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        this@NotesHistory,
                        resources.getString(R.string.intrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                this@NotesHistory.intrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                intrestial = null
                            }
                        })
                    finish()
                }

                // A failed show still closes the screen.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    finish()
                }
                // Clearing the field means a later call will not show the same ad object again and
                // will fall through to the Audience Network branch.
                override fun onAdShowedFullScreenContent() {
                    intrestial = null
                }
            }
        } else {
            // A shown Audience Network ad closes the screen through onInterstitialDismissed in the
            // listener registered in onCreate.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                // An invalidated ad is not shown. Instead an AdMob load is requested and the
                // screen closes immediately.
                if (interstitialAd?.isAdInvalidated!!) {
                    val adRequest = AdRequest.Builder().build()
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        this, resources.getString(R.string.intrestial), adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                this@NotesHistory.intrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                intrestial = null
                            }
                        })
                    finish()
                } else
                    interstitialAd?.show()
            } else {
                // Neither interstitial is ready, so a load is started and the screen closes
                // without showing an ad.
                val adRequest = AdRequest.Builder().build()
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    this, resources.getString(R.string.intrestial), adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                            this@NotesHistory.intrestial = interstitialAd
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
     * The global layout listener fires on every layout pass. This flag lets only the first pass
     * set the unit id and size and load the banner, so later relayouts do not trigger new loads.
     */
    var initialLayoutComplete = false

    /** Called when leaving the activity  */
    override fun onPause() {
        // mAdView is null when adsstatus is true, so this check and the ?. both skip the call in
        // that case.
        if(!adsstatus) {
            mAdView?.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if(!adsstatus) {
            mAdView?.resume()
        }
    }

    /** Called before the activity is destroyed  */
    override fun onDestroy() {
        // Releases every ad object this screen created. The Audience Network banner may still be
        // null here if the AdMob banner never failed.
        if(!adsstatus) {
            mAdView?.destroy()
            adView?.destroy()
            interstitialAd?.destroy()
        }
        super.onDestroy()
    }




    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Gives the status bar and navigation bar the same colour.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for these colours to apply.
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)


        SubscribePerrfrences.init(this)
        val value = SubscribePerrfrences.readbool(
            "status",
            false
        )
        // With false as the default, an unset key leaves adsstatus false, so ads are shown.
        adsstatus=value!!
        // A true flag hides the text and both banner containers, and no ad is ever requested.
        if (adsstatus) {
            binding.adstxt.visibility=View.GONE
            binding.adViewContainer.visibility=View.GONE
            binding.bannerContainer.visibility=View.GONE

        } else {
            MobileAds.initialize(this) {}
            mAdView =
                com.google.android.gms.ads.AdView(this)
            // Added before sizing, because getAdSize measures the container width after layout.
            binding.adViewContainer.addView(mAdView)

            // Since we're loading the banner based on the adContainerView size, we need to wait until this
            // view is laid out before we can get the width.
            binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    mAdView!!.adUnitId = getString(R.string.banner)
                    val adSize = getAdSize()
                    mAdView!!.setAdSize(adSize)
                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)
                    mAdView!!.adListener = object : AdListener() {
                        // Once the AdMob banner loads, only its container stays visible.
                        override fun onAdLoaded() {
                            binding.adstxt.visibility = View.GONE
                            binding.adViewContainer.visibility = View.VISIBLE
                            binding.bannerContainer.visibility = View.GONE
                        }

                        // The fallback container becomes visible before the Audience Network
                        // banner finishes loading.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding.adViewContainer.visibility = View.GONE
                            binding.adstxt.visibility = View.GONE
                            binding.bannerContainer.visibility = View.VISIBLE

                            // Each AdMob failure builds and adds a new Audience Network banner to
                            // bannerContainer, in place of the earlier one.
                            adView?.let { it.destroy(); binding.bannerContainer.removeView(it) }
                            adView = AdView(
                                this@NotesHistory,
                                resources.getString(R.string.fbanner),
                                com.facebook.ads.AdSize.BANNER_HEIGHT_50
                            );

                            binding.bannerContainer.addView(adView)
                            adView!!.loadAd()
                            val adListener = object : com.facebook.ads.AdListener {
                                // Errors are only logged, so the fallback container stays visible
                                // even with nothing loaded in it.
                                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                    Log.e(
                                        "ads",
                                        "" + adError.errorMessage
                                    )
                                }

                                override fun onAdLoaded(ad: Ad) {
                                    binding.adViewContainer.visibility = View.GONE
                                    binding.adstxt.visibility = View.GONE
                                    binding.bannerContainer.visibility = View.VISIBLE
                                }

                                override fun onAdClicked(ad: Ad) {}
                                override fun onLoggingImpression(ad: Ad) {}
                            }
                            adView!!.loadAd(
                                adView!!.buildLoadAdConfig().withAdListener(adListener).build()
                            )

                        }

                        override fun onAdOpened() {}
                        override fun onAdClosed() {}
                        override fun onAdClicked() {}
                    }
                }
            }

        }


        // Preloads both interstitials here so that admobIntrestial has one ready when the user
        // leaves the screen.
        if (!adsstatus) {
            val adRequest = AdRequest.Builder().build()
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this, resources.getString(R.string.intrestial), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                        this@NotesHistory.intrestial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        intrestial = null
                    }
                })

            interstitialAd =
                InterstitialAd(this, resources.getString(R.string.fintrestial))
            // Create listeners for the Interstitial Ad
            val interstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                }

                // Dismissal is the only point where the Audience Network interstitial closes the
                // screen. onError does not call finish.
                override fun onInterstitialDismissed(ad: Ad) {
                    finish()
                }

                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                }

                override fun onAdLoaded(ad: Ad) {}
                override fun onAdClicked(ad: Ad) {
                }

                override fun onLoggingImpression(ad: Ad) {}
            }
            interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener)
                    .build()
            )

        }




        binding.btnBack.setOnClickListener {
            // When the status flag is true the screen closes at once; when it is false
            // admobIntrestial decides when to close.
            if (!adsstatus) {
                admobIntrestial()
            }else{
                finish()
            }
        }

        // With fixed size set, content changes do not make the RecyclerView re-measure itself.
        binding.historyRecyclerView.setHasFixedSize(true)
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)


        // gett db values
        databaseAccess = DatabaseAccess.getInstance(this)!!
        // getAllRecords must run between open and close. The list is fully read before the
        // connection is closed.
        databaseAccess.open()
        // An empty list shows the empty-state layout instead.
        historyArrayList = databaseAccess.getAllRecords()
        databaseAccess.close()

        // An adapter is created only when rows exist, so historyAdapter stays null for an empty
        // history.
        if (historyArrayList.size > 0) {
            binding.historyRecyclerView.visibility = View.VISIBLE
            binding.nolayout.visibility = View.GONE
            historyAdapter = HistoryAdapter(this, historyArrayList)
            binding.historyRecyclerView.adapter = historyAdapter
        } else {
            binding.historyRecyclerView.visibility = View.GONE
            binding.nolayout.visibility = View.VISIBLE
        }

    }


    /**
     * Repeats the load from onCreate and builds a new adapter instead of updating the old one.
     * When the list becomes empty, the previous adapter stays attached but the RecyclerView is
     * hidden behind nolayout.
     */
    fun refrehHistroy() {

        // gett db values
        databaseAccess = DatabaseAccess.getInstance(this)!!
        databaseAccess.open()
        historyArrayList = databaseAccess.getAllRecords()
        databaseAccess.close()

        if (historyArrayList.size > 0) {
            binding.historyRecyclerView.visibility = View.VISIBLE
            binding.nolayout.visibility = View.GONE
            historyAdapter = HistoryAdapter(this, historyArrayList)
            binding.historyRecyclerView.adapter = historyAdapter
        } else {
            binding.historyRecyclerView.visibility = View.GONE
            binding.nolayout.visibility = View.VISIBLE
        }

    }

    /**
     * Follows the same rule as the back button, so system back also goes through the interstitial
     * logic when ads are on.
     */
    override fun onBackPressed() {
        if (!adsstatus) {
            admobIntrestial()
        }else{
            finish()
        }
    }
}
