/*
 * Lists the languages the user can pick from, in a RecyclerView that LanguageAdapter fills from
 * three parallel arrays: flags, codes and names. The arrays must keep the same length and order.
 * Ads work as on NotesMain: the subscription flag read in onCreate either hides the ad views or
 * starts BannerAds, and the lifecycle overrides forward to BannerAds only when it was started.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.adapter.LanguageAdapter
import com.torrolio.voicenotestopdfconverter.constants.BannerAds
import com.torrolio.voicenotestopdfconverter.databinding.NoteslanguageBinding
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

class NotesLanguage : AppCompatActivity() {
    val binding: NoteslanguageBinding by lazy {
        NoteslanguageBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so the ad objects are built only on first use; for a subscriber they are never built,
     * because every use is guarded by adsstatus.
     */
    val bannerAds by lazy {
        BannerAds(this, binding.adViewContainer, binding.bannerContainer, binding.adstxt)
    }
    /**
     * Set once in onCreate from the "status" flag. True means subscribed: BannerAds is never
     * created and the lifecycle forwards are skipped.
     */
    var adsstatus = false

    /**
     * NotesCreation's flags: the position saved under "vedioEncoder" indexes that array, so codes
     * and names follow its order, with English at 12, the default.
     */
    val flags = NotesCreation().flags

    /** Two-letter codes that the dictation intent receives. */
    val codes = arrayOf(
        "af", "sq", "ar", "be", "bg", "bn", "ca", "zh", "hr", "cs", "da", "nl", "en", "eo", "et",
        "fi", "fr", "gl", "ka", "de", "el", "gu", "ht", "iw", "hi", "hu", "is", "id", "ga", "it",
        "ja", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "no", "fa", "pl", "pt", "ro", "ru",
        "sk", "sl", "es", "sv", "sw", "tl", "ta", "te", "th", "tr", "uk", "ur", "vi", "cy"
    )

    /**
     * Display names at the same index as codes, so "English" at 12 pairs with "en" and "Hebrew" at
     * 23 pairs with "iw". Both arrays hold 59 entries.
     */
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

    /**
     * Pauses the banner before the activity itself pauses, and only when the banner was loaded.
     */
    override fun onPause() {
        if (!adsstatus) {
            bannerAds.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            bannerAds.resume()
        }
    }

    /**
     * Frees the ad views before the activity is torn down; a subscriber never built them.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            bannerAds.destroy()
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.apply {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for these bar colours to be drawn.
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        // The flag must be read before any use of bannerAds, because the lifecycle overrides test
        // it.
        SubscribePerrfrences.init(this)
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (adsstatus) {
            binding.adstxt.visibility = View.GONE
            binding.adViewContainer.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE
        } else {
            bannerAds.load()
        }

        binding.btnBack.setOnClickListener { finish() }

        binding.selectLangRecylerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives the arrays by index, so reordering one array without the others
        // breaks the pairing.
        binding.selectLangRecylerView.adapter = LanguageAdapter(this, flags, codes, names)
    }
}
