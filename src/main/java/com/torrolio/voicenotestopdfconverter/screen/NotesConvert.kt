/*
 * Shows saved file records from DatabaseAccess in a RecyclerView and, unless the stored "status"
 * preference flag is true, surrounds them with ads from the Google Mobile Ads and Facebook ads
 * libraries. onCreate copies that flag into adsstatus, which gates every ad step: loading the
 * banner on the first layout pass, preloading one interstitial from each library, and pausing,
 * resuming and destroying ad views with the lifecycle. Both back paths go through admobIntrestial,
 * which shows a preloaded interstitial and finishes when it closes, or starts a fresh load and
 * finishes at once. The list is read with open, getAllFile, close.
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
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.adapter.FileHistoryAdapter
import com.torrolio.voicenotestopdfconverter.databinding.NotesconvertBinding
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.model.FileModel
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

class NotesConvert : AppCompatActivity() {

    /**
     * Google banner, created in onCreate only when ads are enabled, then sized and loaded on the
     * container's first layout pass.
     */
    var mAdView: com.google.android.gms.ads.AdView? = null
    /**
     * Facebook interstitial preloaded in onCreate; admobIntrestial falls back to it when no Google
     * interstitial is held.
     */
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    /**
     * Copy of the "status" preference read in onCreate; when true, no ad is created, loaded, shown
     * or cleaned up, and back navigation finishes directly.
     */
    var adsstatus = false
    /**
     * Google interstitial held between its load and its display; set to null when a load fails or
     * once it has been shown, and a null here sends admobIntrestial to the Facebook ad.
     */
    var intrestial: InterstitialAd? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: NotesconvertBinding by lazy { NotesconvertBinding.inflate(layoutInflater) }
    /**
     * Facebook banner used only as a fallback after the Google banner fails to load; replaced on
     * each such failure.
     */
    var adView: AdView? = null
    /**
     * The global layout listener keeps firing on every layout pass, so this flag makes the banner
     * get sized and loaded only once.
     */
    var initialLayoutComplete = false
    var databaseAccess: DatabaseAccess? = null
    /**
     * Assigned in onCreate before any read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var historyArrayList: ArrayList<FileModel>
    var myAdapter: FileHistoryAdapter? = null

    /**
     * Ad objects are only created when adsstatus is false, so cleanup is skipped otherwise; they
     * are destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }
            if (adView != null) {
                adView!!.destroy()
            }
            interstitialAd?.destroy()
        }
        super.onDestroy()
    }

    /**
     * Pauses the Google banner while the screen is not in the foreground; the Facebook banner has
     * no pause step here.
     */
    override fun onPause() {
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.pause()
            }
        }
        super.onPause()
    }

    /**
     * super runs first here, the reverse of onPause and onDestroy, so the banner resumes after the
     * activity is active again.
     */
    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            mAdView?.resume()
        }
    }


    /**
     * Turns a pixel width into density-independent pixels for an anchored adaptive banner.
     * Example: a 1080-pixel container at density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392
     * dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density

        var adWidthPixels = binding.adViewContainer.width.toFloat()

        // The container reports width 0 before it has been measured, so the full screen width from
        // the display metrics is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Shows at most one interstitial and arranges for the activity to finish. Order of preference:
     * a held Google interstitial, then a loaded and still valid Facebook one; in the other cases
     * it starts loading a new Google interstitial and finishes at once, so the screen closes
     * without an ad.
     */
    fun admobIntrestial() {
        if (this.intrestial != null) {
            // On this path finishing is left to the callbacks below: on a display failure or on
            // dismissal.
            this.intrestial!!.show(this@NotesConvert)

            // Request reused for the replacement load started when the shown ad is dismissed.
            val adRequest = AdRequest.Builder().build()
            this.intrestial!!
                .setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show: the screen still closes.
                        finish()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        this@NotesConvert.intrestial = null
                    }

                    // The replacement load is only started here; finish runs right after without
                    // waiting for it.
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Reload an interstitial, then close the screen
                        InterstitialAd.load(
                            this@NotesConvert,
                            resources.getString(R.string.intrestial),
                            adRequest,
                            object : InterstitialAdLoadCallback() {
                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    this@NotesConvert.intrestial = interstitialAd
                                }

                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    this@NotesConvert.intrestial = null
                                }
                            })

                        finish()
                    }
                })
        } else if (this.interstitialAd != null) {
            if (this.interstitialAd!!.isAdLoaded) {
                // An invalidated Facebook ad is not shown: a Google interstitial is requested and
                // the screen closes. A loaded, valid ad is shown, and the listener built in
                // onCreate finishes the activity when it is dismissed.
                if (this.interstitialAd!!.isAdInvalidated) {
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        this,
                        resources.getString(R.string.intrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                this@NotesConvert.intrestial = interstitialAd

                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                this@NotesConvert.intrestial = null

                            }
                        })
                    finish()

                } else
                    this.interstitialAd!!.show()

            } else {
                // Facebook ad not loaded yet: handled like the invalidated case, so the screen
                // closes without an ad.
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.intrestial),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            this@NotesConvert.intrestial = interstitialAd

                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            this@NotesConvert.intrestial = null

                        }
                    })
                finish()

            }
        } else {
            // No interstitial from either library is held: request a Google one and close
            // immediately.
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                resources.getString(R.string.intrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        this@NotesConvert.intrestial = interstitialAd

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        this@NotesConvert.intrestial = null

                    }
                })
            finish()

        }

    }

    /**
     * Sets window colours, reads the ad flag, wires ads only when allowed, installs back handling,
     * then loads the history list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Status and navigation bars share one colour resource; clearing FLAG_TRANSLUCENT_STATUS
        // and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect.
        window.setNavigationBarColor(getResources().getColor(R.color.purple_200));

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.setStatusBarColor(getResources().getColor(R.color.purple_200))
        // Preferences are initialised with this context before readbool is called on them.
        SubscribePerrfrences.init(this@NotesConvert)

        // The !! throws if readbool returns null despite the false default.
        this.adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (this.adsstatus) {

            // Hides all three ad areas: the adstxt view, the Google container and the Facebook
            // container.
            binding.adstxt.visibility = View.GONE
            binding.adViewContainer.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE

        } else {
            // Initialisation has an empty completion listener; the loads below start without
            // waiting for it.
            MobileAds.initialize(this@NotesConvert) { }
            mAdView = com.google.android.gms.ads.AdView(this@NotesConvert)
            binding.adViewContainer.addView(mAdView)
            // Loading waits for a layout pass because getAdSize reads the container width, which
            // is 0 until the container is measured.
            binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                // Load the banner only once, on the first layout pass.
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true

                    // Set the ad size and ad unit ID elements and load the ad.
                    mAdView!!.adUnitId =
                        getString(R.string.banner)

                    mAdView!!.adSize = getAdSize()
                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)

                    // Chooses the visible container: success shows the Google container; failure
                    // hides it and switches to the Facebook fallback banner.
                    mAdView!!.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            binding.adstxt.visibility = View.GONE
                            binding.adViewContainer.visibility = View.VISIBLE
                            binding.bannerContainer.visibility = View.GONE
                        }


                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            binding.adViewContainer.visibility = View.GONE
                            binding.adstxt.visibility = View.GONE

                            binding.bannerContainer.visibility = View.VISIBLE
                            // Any earlier fallback banner is destroyed and detached first, so a
                            // repeated Google failure does not stack a second banner in
                            // bannerContainer.
                            adView?.let { it.destroy(); binding.bannerContainer.removeView(it) }
                            adView =
                                AdView(
                                    this@NotesConvert,
                                    getResources().getString(R.string.fbanner),
                                    com.facebook.ads.AdSize.BANNER_HEIGHT_50
                                )
                            binding.bannerContainer.addView(adView)

                            // Request an ad
                            adView!!.loadAd()
                            // Set the listeners
                            val adListener: com.facebook.ads.AdListener =
                                object : com.facebook.ads.AdListener {
                                    // Errors are only logged; bannerContainer stays visible even
                                    // if the fallback also fails.
                                    override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                        Log.e("ads", adError.errorMessage.toString())
                                    }

                                    override fun onAdLoaded(ad: Ad) {
                                        binding.adViewContainer.visibility = View.GONE
                                        binding.adstxt.visibility = View.GONE

                                        binding.bannerContainer.visibility = View.VISIBLE

                                        // Ad loaded callback
                                    }

                                    override fun onAdClicked(ad: Ad) {
                                        // Ad clicked callback
                                    }

                                    override fun onLoggingImpression(ad: Ad) {
                                        // Ad impression logged callback
                                    }
                                }

                            // Build the config
                            val loadAdConfig = adView!!.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build()

                            // Load the ad
                            adView!!.loadAd(loadAdConfig)
                        }

                        override fun onAdClicked() {
                        }

                        override fun onAdClosed() {
                        }

                        override fun onAdOpened() {
                        }
                    }
                }
            }
        }


        // Interstitials are preloaded at screen start so one may be ready by the time the user
        // goes back.
        if (!adsstatus) {
            val adRequest = AdRequest.Builder().build()

            // Fills intrestial when the load finishes; a failure leaves it null, which makes
            // admobIntrestial try the Facebook ad.
            InterstitialAd.load(
                this@NotesConvert,
                resources.getString(R.string.intrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        this@NotesConvert.intrestial = interstitialAd

                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        this@NotesConvert.intrestial = null

                    }
                })

            val interstitialAd = com.facebook.ads.InterstitialAd(
                this@NotesConvert,
                resources.getString(R.string.fintrestial)
            )

            // The local val shadows the property, so this.interstitialAd stores it for
            // admobIntrestial and onDestroy.
            this.interstitialAd = interstitialAd

            // Create listeners for the Interstitial Ad
            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial displayed callback
                }

                // The only finish on the Facebook interstitial path, reached when a shown Facebook
                // ad is dismissed.
                override fun onInterstitialDismissed(ad: Ad) {
                    finish()

                    // Interstitial dismissed callback
                }

                // Load failures are ignored here; admobIntrestial then sees isAdLoaded false and
                // closes without this ad.
                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                    // Ad error callback
                }

                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                }
            }

            // Build the config
            val loadAdConfig =
                interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()

            this.interstitialAd!!.loadAd(loadAdConfig)

        }


        // The on-screen back button follows the same rules as system back in onBackPressed.
        binding.btnBack.setOnClickListener {
            if (!adsstatus) {
                admobIntrestial()
            } else {
                finish()
            }
        }
        // Tells RecyclerView that changes to its content do not change its own size.
        binding.voiceHistoryRecyclerView.setHasFixedSize(true)

        binding.voiceHistoryRecyclerView.setLayoutManager(
            LinearLayoutManager(this@NotesConvert)
        )
        // The database is opened only for the single getAllFile read and closed right after, so no
        // connection stays open while the screen is visible.
        databaseAccess = DatabaseAccess.getInstance(this@NotesConvert)
        databaseAccess!!.open()
        historyArrayList = databaseAccess!!.getAllFile()
        databaseAccess!!.close()

        // An empty result shows nolayout instead of the list, and no adapter is attached.
        if (historyArrayList.size > 0) {
            binding.voiceHistoryRecyclerView.visibility = View.VISIBLE
            binding.nolayout.visibility = View.GONE

            myAdapter = FileHistoryAdapter(this@NotesConvert, historyArrayList)
            binding.voiceHistoryRecyclerView.adapter = myAdapter
        } else {
            binding.voiceHistoryRecyclerView.visibility = View.GONE
            binding.nolayout.visibility = View.VISIBLE

        }
    }

    /**
     * Repeats onCreate's history load; a new adapter replaces the old one instead of notifying it.
     * On an empty result the previous adapter stays attached but the list is hidden.
     */
    fun refrehHistroy() {
        databaseAccess = DatabaseAccess.getInstance(this@NotesConvert)
        databaseAccess!!.open()
        historyArrayList = databaseAccess!!.getAllFile()
        databaseAccess!!.close()

        if (historyArrayList.size > 0) {
            binding.voiceHistoryRecyclerView.visibility = View.VISIBLE
            binding.nolayout.visibility = View.GONE

            myAdapter = FileHistoryAdapter(this@NotesConvert, historyArrayList)
            binding.voiceHistoryRecyclerView.adapter = myAdapter
        } else {
            binding.voiceHistoryRecyclerView.visibility = View.GONE
            binding.nolayout.visibility = View.VISIBLE

        }

    }

    /**
     * With ads enabled, back goes through admobIntrestial; super.onBackPressed is never called, so
     * closing depends on the finish calls in that method and its ad callbacks.
     */
    override fun onBackPressed() {
        if (!this@NotesConvert.adsstatus) {
            admobIntrestial()
        } else {
            finish()
        }
    }

}
