/*
 * The app's home screen. Its buttons open each of the other screens, a popup menu rates the app,
 * shares it or opens the privacy policy, and Back asks through a dialog before closing the app.
 * For subscribers (the "status" flag), the ad-free button, ad layout and banner views are hidden.
 * Everyone else gets a BannerAds that is started in onCreate and then paused, resumed and
 * destroyed along with the activity.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.constants.BannerAds
import com.torrolio.voicenotestopdfconverter.databinding.ClosedialogBinding
import com.torrolio.voicenotestopdfconverter.databinding.NotesmainBinding
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

class NotesMain : AppCompatActivity() {
    val binding: NotesmainBinding by lazy {
        NotesmainBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so a subscriber never builds the ad objects; every use is guarded by adsstatus.
     */
    val bannerAds by lazy {
        BannerAds(this, binding.adViewContainer, binding.bannerContainer, binding.adstxt)
    }
    /**
     * Read only in onCreate, so subscribing on NotesPayment while this screen stays alive does not
     * hide its ads until the screen is created again.
     */
    var adsstatus = false

    /** The app's store page, used by rate, share and the exit dialog. */
    val storeLink by lazy { "https://play.google.com/store/apps/details?id=$packageName" }

    /**
     * Forwards to the banner only when it was loaded in onCreate.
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
     * Frees both providers' banner views before the activity is destroyed.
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
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        SubscribePerrfrences.init(this)
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (adsstatus) {
            // adsfree opens NotesPayment, so it is hidden for subscribers along with the ad views.
            binding.adsfree.visibility = View.GONE
            binding.adslayout.visibility = View.GONE
            binding.adstxt.visibility = View.GONE
            binding.adViewContainer.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE
        } else {
            bannerAds.load()
        }

        // Each button only starts its screen, and this screen stays underneath in the back stack.
        binding.btnStart.setOnClickListener { startActivity(Intent(this, NotesCreation::class.java)) }
        binding.btnMyNotes.setOnClickListener { startActivity(Intent(this, NotesHistory::class.java)) }
        binding.btnVoiceNotes.setOnClickListener { startActivity(Intent(this, NotesVoiceHistory::class.java)) }
        binding.btnpdf.setOnClickListener { startActivity(Intent(this, NotesConvert::class.java)) }
        binding.texttoAudionotes.setOnClickListener { startActivity(Intent(this, NotesTexttoAudio::class.java)) }
        binding.adsfree.setOnClickListener { startActivity(Intent(this, NotesPayment::class.java)) }

        binding.more.setOnClickListener {
            // Anchored to the more button; the menu is built again on every tap.
            val popup = PopupMenu(this, binding.more)
            popup.menuInflater.inflate(R.menu.option_menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.rateApp -> openLink(storeLink)
                    R.id.shareApp -> {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        // The shared text is only the store page address.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, storeLink)
                        startActivity(Intent.createChooser(shareIntent, ""))
                    }
                    R.id.privacyPolicy -> openLink(getString(R.string.privacy_policy))
                }
                // Returns true for every item, including ids not listed above, so the click always
                // counts as handled.
                true
            }
            popup.show()
        }
    }

    /**
     * Hands the address to whichever app handles ACTION_VIEW for it.
     */
    fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Back asks before leaving; "exit" closes every activity of the app.
     */
    override fun onBackPressed() {
        // A new binding and dialog are built on every Back press. super.onBackPressed is not
        // called, so Back alone never closes this screen.
        val dialogBinding = ClosedialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(dialogBinding.root)
        dialogBinding.closeexit.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        dialogBinding.close.setOnClickListener { dialog.dismiss() }
        // Rate and more-apps leave the dialog open behind the opened page.
        dialogBinding.rateus.setOnClickListener { openLink(storeLink) }
        dialogBinding.moreapps.setOnClickListener { openLink("https://play.google.com/store/apps/developer?id=Torrolio") }
        dialog.show()
    }
}
