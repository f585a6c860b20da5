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
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.adapter.LanguageAdapter
import com.torrolio.voicenotestopdfconverter.databinding.NoteslanguageBinding
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

class NotesLanguage : AppCompatActivity() {
    val binding: NoteslanguageBinding by lazy {
        NoteslanguageBinding.inflate(layoutInflater)
    }

    var adView: AdView? = null
    var mAdView: com.google.android.gms.ads.AdView? = null
    var initialLayoutComplete = false
    var adsstatus = false

    /**
     * Same order as NotesCreation.flags: the position saved under "vedioEncoder" indexes both, and
     * English stands at 12, the default.
     */
    val flags = intArrayOf(
        R.drawable.afrikaans_flag, R.drawable.albanian_flag, R.drawable.arabic_flag,
        R.drawable.belarusian_flag, R.drawable.bulgarian_flag, R.drawable.bangla_flag,
        R.drawable.catalan_flag, R.drawable.chinese_flag, R.drawable.croatian_flag,
        R.drawable.czech_flag, R.drawable.danish_flag, R.drawable.dutch_flag,
        R.drawable.english_flag, R.drawable.esperanto_flag, R.drawable.estonian_flag,
        R.drawable.finnish_flag, R.drawable.french_flag, R.drawable.galician_flag,
        R.drawable.georgian_flag, R.drawable.german_flag, R.drawable.greek_flag,
        R.drawable.gujarati_flag, R.drawable.haitian_flag, R.drawable.hebrew_flag,
        R.drawable.hindi_flag, R.drawable.hungarian_flag, R.drawable.icelandic_flag,
        R.drawable.indonesian_flag, R.drawable.irish_flag, R.drawable.italian_flag,
        R.drawable.japanese_flag, R.drawable.kannada_flag, R.drawable.korean_flag,
        R.drawable.lithuanian_flag, R.drawable.latvian_flag, R.drawable.macedonian_flag,
        R.drawable.marathi_flag, R.drawable.maly_flag, R.drawable.maltese_flag,
        R.drawable.norwegian_flag, R.drawable.persain_flag, R.drawable.polish_flag,
        R.drawable.portuguese_flag, R.drawable.romanian_flag, R.drawable.russian_flag,
        R.drawable.slovak_flag, R.drawable.slovenian_flag, R.drawable.spanish_flag,
        R.drawable.swedish_flag, R.drawable.swahili_flag, R.drawable.tagalog_flag,
        R.drawable.tamil_flag, R.drawable.telugu_flag, R.drawable.thai_flag,
        R.drawable.turkish_flag, R.drawable.ukrainian_flag, R.drawable.urdu_flag,
        R.drawable.vietnamese_flag, R.drawable.welsh_flag
    )

    /** Two-letter codes that the dictation intent receives. */
    val codes = arrayOf(
        "af", "sq", "ar", "be", "bg", "bn", "ca", "zh", "hr", "cs", "da", "nl", "en", "eo", "et",
        "fi", "fr", "gl", "ka", "de", "el", "gu", "ht", "iw", "hi", "hu", "is", "id", "ga", "it",
        "ja", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "no", "fa", "pl", "pt", "ro", "ru",
        "sk", "sl", "es", "sv", "sw", "tl", "ta", "te", "th", "tr", "uk", "ur", "vi", "cy"
    )

    val names = arrayOf(
        "Afrikaans", "Albanian", "Arabic", "Belarusian", "Bulgarian", "Bengali", "Catalan",
        "Chinese", "Croatian", "Czech", "Danish", "Dutch", "English", "Esperanto", "Estonian",
        "Finnish", "French", "Galician", "Georgian", "German", "Greek", "Gujarati",
        "Haitian Creole", "Hebrew", "Hindi", "Hungarian", "Icelandic", "Indonesian", "Irish",
        "Italian", "Japanese", "Kannada", "Korean", "Lithuanian", "Latvian", "Macedonian",
        "Marathi", "Malay", "Maltese", "Norwegian", "Persian", "Polish", "Portuguese",
        "Romanian", "Russian", "Slovak", "Slovenian", "Spanish", "Swedish", "Swahili", "Tagalog",
        "Tamil", "Telugu", "Thai", "Turkish", "Ukrainian", "Urdu", "Vietnamese", "Welsh"
    )

    override fun onPause() {
        if (!adsstatus) {
            mAdView?.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (!adsstatus) {
            mAdView?.destroy()
            adView?.destroy()
        }
        super.onDestroy()
    }

    /**
     * Adaptive banner size for the container width in dp, or the screen width before layout.
     */
    private fun getAdSize(): AdSize {
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        var adWidthPixels = binding.adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (adWidthPixels / outMetrics.density).toInt())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.apply {
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        SubscribePerrfrences.init(this)
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (adsstatus) {
            binding.adstxt.visibility = View.GONE
            binding.adViewContainer.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE
        } else {
            // AdMob first; the Audience Network banner only after the AdMob one fails.
            MobileAds.initialize(this) {}
            mAdView = com.google.android.gms.ads.AdView(this)
            binding.adViewContainer.addView(mAdView)
            binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                // Set up and load once, on the first layout pass.
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    mAdView!!.adUnitId = getString(R.string.banner)
                    mAdView!!.setAdSize(getAdSize())
                    mAdView!!.loadAd(AdRequest.Builder().build())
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
                            adView = AdView(this@NotesLanguage, resources.getString(R.string.fbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                            binding.bannerContainer.addView(adView)
                            val adListener = object : com.facebook.ads.AdListener {
                                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                    Log.e("ads", "" + adError.errorMessage)
                                }

                                override fun onAdLoaded(ad: Ad) {
                                    binding.adViewContainer.visibility = View.GONE
                                    binding.adstxt.visibility = View.GONE
                                    binding.bannerContainer.visibility = View.VISIBLE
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

        binding.btnBack.setOnClickListener { finish() }

        binding.selectLangRecylerView.layoutManager = LinearLayoutManager(this)
        binding.selectLangRecylerView.adapter = LanguageAdapter(this, flags, codes, names)
    }
}
