/*
 * Runs a note-editing screen where a title and body are filled by typing, by speech recognition or
 * by recording a voice file, then saved as a database record, exported to a PDF or text file,
 * shared, copied or read aloud with TextToSpeech. onCreate must run first, because it sets the
 * storage folders, the recorder and the speech engine that the later handlers use. The field
 * status decides which text field a recognition result fills. previouValue keeps the notes text
 * from before a dictation so the new result is appended. recordTitle and outputFile are set when a
 * recording title is confirmed and are read by stopAudioRecording. When the stored "status" flag
 * is false, Google Mobile Ads banners and interstitials are loaded, with a com.facebook.ads banner
 * as the fallback, and leaving the screen goes through an interstitial before finish.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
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
import com.google.android.material.snackbar.Snackbar
import com.lowagie.text.Document
import com.lowagie.text.DocumentException
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.constants.Constants
import com.torrolio.voicenotestopdfconverter.databinding.NotescreationBinding
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.perefrences.RecordAudioPref
import com.torrolio.voicenotestopdfconverter.perefrences.SharePrefrences
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Also registered as the TextWatcher of both the title and notes fields, so every edit in either
 * field goes through onTextChanged and afterTextChanged.
 */
class NotesCreation : AppCompatActivity() , TextWatcher{
    var noteText : String? = null
    var titleText : String? = null
    var dialogView : View? = null
    var editValue : String? = null
    /**
     * The Google interstitial loaded in onCreate. It is null until a load succeeds, after a failed
     * load and once it has been shown, so admobIntrestial tries it first and otherwise falls back
     * to interstitialAd.
     */
    var intrestial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    var counter = 0
    /**
     * Mirrors the saved record-audio switch. When true, the microphone button offers a choice
     * between dictation and audio recording; when false, it starts dictation directly.
     */
    var checkaudiostatus= false
    /**
     * Folder "<path>/Notes File/" that generatePdf and generateTxt write into. Both read it with
     * !!, so they depend on onCreate having set it.
     */
    var filepaths : String? = null
    /**
     * Target file of the next recording. It is rebuilt from the current millisecond clock each
     * time a recording title is confirmed, e.g. path + "/voice 12345.mp3", so each recording gets
     * its own file.
     */
    var outputFile :String? = null
    /**
     * Created in onCreate and set to null after every stop. startAudioRecording builds a new one
     * when it finds null.
     */
    var myAudioRecorder: MediaRecorder? = null
    var textToSpeech: TextToSpeech? = null
    /**
     * The com.facebook.ads interstitial. Its dismissal listener in onCreate calls finish, which is
     * how the screen closes after this ad is shown.
     */
    var interstitialAd: InterstitialAd? = null
    var mAdView: com.google.android.gms.ads.AdView? = null
    var adView: AdView? = null
    /**
     * Guards the global-layout listener, which fires on every layout pass, so the banner gets its
     * size and is loaded only once.
     */
    var initialLayoutComplete = false
    var alertDialog : AlertDialog? = null
    var context : Context? = null
    /**
     * Inflated on first access, which happens in setContentView during onCreate. Every later view
     * lookup goes through this single binding.
     */
    val binding : NotescreationBinding by lazy {
        NotescreationBinding.inflate(layoutInflater)
    }
    /**
     * Public Music directory plus "/Voice Notes". Recordings go directly in it, and exported files
     * go in its "Notes File" subfolder.
     */
    var path : String? = null

    /**
     * True means ad-free: all ad containers are hidden and no ads are created, loaded, paused or
     * destroyed.
     */
    var adsstatus = false

    /**
     * Ad views are created only when ads are enabled, so only then are they destroyed. The
     * recorder and the speech engine are released in every case.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            mAdView?.destroy()
            adView?.destroy()
            interstitialAd?.destroy()
        }
        myAudioRecorder?.release()
        textToSpeech?.shutdown()

        super.onDestroy()
    }

    override fun onPause() {
        if (!adsstatus) {
            mAdView?.pause()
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
     * Works out the width in dp for an anchored adaptive banner, e.g. a 1080 px container at
     * density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392.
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
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }



    /**
     * Shows an interstitial before leaving. If the Google ad is ready, it is shown; on dismissal
     * another is loaded and the screen finishes, and a failure to show also finishes. Otherwise a
     * loaded, still-valid Facebook ad is shown, and its own listener finishes the screen on
     * dismissal. In every other case a Google load is started and the screen finishes at once.
     */
    fun admobIntrestial(){
        if (intrestial != null) {
            intrestial!!.show(this@NotesCreation)
            var adRequest = AdRequest.Builder().build()
            intrestial!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        this@NotesCreation, this@NotesCreation.resources.getString(R.string.intrestial),
                        adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                intrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
                                intrestial = null
                            }
                        })
                    finish()
                }

                override fun onAdShowedFullScreenContent() {

                    // Cleared as soon as the ad shows, so an ad that has already been shown is
                    // never shown again by a later call.
                    intrestial = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    finish()
                }
            })
        }else{
            // An ad that has not finished loading cannot be shown, so this branch is taken only
            // once the load is complete.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                // An invalidated ad can no longer be shown, so a fresh Google load is started and
                // the screen closes without an ad.
                if (interstitialAd!!.isAdInvalidated) {
                    var adRequest = AdRequest.Builder().build()
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(this, resources.getString(R.string.intrestial),
                        adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                intrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
                                intrestial = null
                            }
                        })
                    finish()
                } else {
                    interstitialAd!!.show()
                }
            }
            else{
                // No interstitial is ready at all: a load is started for any later use and the
                // screen closes right away.
                var adRequest = AdRequest.Builder().build()
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this, resources.getString(R.string.intrestial),
                    adRequest, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                            intrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
                            intrestial = null
                        }
                    })
                finish()

            }
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Tints the status and navigation bars with the app colour. Drawing system bar backgrounds
        // requires FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and the translucent status flag is cleared
        // so the colour applies.
        window.apply {
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        // init must come before readbool. The stored "status" value, false by default, becomes
        // adsstatus.
        SubscribePerrfrences.init(this)
        adsstatus = SubscribePerrfrences.readbool("status",false)!!
        // Ad-free mode: the placeholder text, the Google container and the Facebook container are
        // all hidden.
        if (adsstatus){
            binding.adstxt.visibility = View.GONE
            binding.adViewContainer.visibility = View.GONE
            binding.bannerContainer.visibility = View.GONE

        }
        else {
            // The AdView is added to its container before layout, so the layout listener below can
            // measure the container width for getAdSize.
            MobileAds.initialize(this) {}
            mAdView = com.google.android.gms.ads.AdView(this)
            binding.adViewContainer.addView(mAdView)
            val viewTreeObserver = binding.adViewContainer.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true


                    // The unit id and size must be set before loadAd. The size depends on the
                    // laid-out width, which is why this runs inside the layout listener.
                    mAdView!!.adUnitId = getString(R.string.banner)
                    val adSize = getAdSize()
                    mAdView!!.setAdSize(adSize)

                    // Start loading the ad in the background.

                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)
                    mAdView!!.adListener = object : AdListener() {
                        // Google banner loaded: only its container stays visible, and the Facebook
                        // container and placeholder text are hidden.
                        override fun onAdLoaded() {
                            binding.adstxt.visibility = View.GONE
                            binding.adViewContainer.visibility = View.VISIBLE
                            binding.bannerContainer.visibility = View.GONE

                        }

                        override fun onAdOpened() {}
                        override fun onAdClicked() {}
                        override fun onAdClosed() {}
                        // On a Google banner failure, the screen switches to a com.facebook.ads
                        // banner in bannerContainer. Any earlier fallback view is destroyed and
                        // removed first, so repeated failures do not stack banners.
                        override fun onAdFailedToLoad(adError: LoadAdError) {

                                binding.adViewContainer.visibility = View.GONE
                                binding.adstxt.visibility = View.GONE
                                binding.bannerContainer.visibility = View.VISIBLE
                                adView?.let { it.destroy(); binding.bannerContainer.removeView(it) }
                                adView = AdView(this@NotesCreation, resources.getString(R.string.fbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                                binding.bannerContainer.addView(adView)
                                adView!!.loadAd()

                                // Create listeners for the Ad Views
                                val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
                                    override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                        Log.e("ads",adError.errorMessage.toString())
                                    }

                                    override fun onLoggingImpression(ad: Ad) {}
                                    override fun onAdLoaded(ad: Ad) {

                                        binding.adViewContainer.visibility = View.GONE
                                        binding.adstxt.visibility = View.GONE
                                        binding.bannerContainer.visibility = View.VISIBLE
                                    }

                                    override fun onAdClicked(ad: Ad) {}
                                }
                                // The listener is attached through the load config. Its onAdLoaded
                                // restores the same visibility that the failure branch set.
                                val loadAdConfig: AdView.AdViewLoadConfig? = adView!!.buildLoadAdConfig()
                                    .withAdListener(adListener)
                                    .build()
                                adView!!.loadAd(loadAdConfig)

                        }
                    }
                }
            }
        }

        // Both interstitials are preloaded here so a back press can show one without waiting.
        if (!adsstatus){
            var adRequest = AdRequest.Builder().build()
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this,resources.getString(R.string.intrestial),
                adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                        intrestial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        intrestial = null
                    }
                })


            interstitialAd = InterstitialAd(this,resources.getString(R.string.fintrestial))
            // Create listeners for the Interstitial Ad
            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    // Interstitial dismissed callback
                    finish()
                }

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

            interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()
            )
        }


        // Both preference helpers are initialised before any read below.
        SharePrefrences.init(this)
        RecordAudioPref.init(this)
        context = NotesCreation()
        checkaudiostatus = RecordAudioPref.readbool(Constants.SWITH_RECORD_AUDIO,false)!!
        // The first recorder is made here. stopAudioRecording releases it and sets it to null, and
        // startAudioRecording replaces it.
        myAudioRecorder = MediaRecorder()
       // Builds the Voice Notes folder path and creates the directory if it does not exist yet.
       path = File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC).getAbsolutePath()+"/Voice Notes").toString()

        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // create folder

        outputFile = path + "/voice " + System.currentTimeMillis() + ".mp3"

        // The trailing slash is kept in the string that generatePdf and generateTxt read. The
        // folder is created up front so exports do not fail on a missing directory.
        filepaths = path + "/Notes File/"
        val nfile = File(filepaths)
        if (!nfile.exists()) {
            nfile.mkdirs()
        }
        // Passed no init listener. TTS_speak later sets the language and speaks with this same
        // engine.
        textToSpeech = TextToSpeech(this, null)

        // Edits in the title field feed the TextWatcher methods of this activity.
        binding.editTitle.addTextChangedListener(this)

        // Sets the switch from the saved value before the change listener is attached, so this
        // initial state is not written back.
        if (checkaudiostatus){
            binding.switchAudioRecord.isChecked = true
        }
        else{
            binding.switchAudioRecord.isChecked = false
        }

        // Writes the new state and reads it back, so checkaudiostatus always matches what is
        // stored. Setting isChecked to the value it already has does not fire the listener again.
        binding.switchAudioRecord.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.switchAudioRecord.isChecked = true
                RecordAudioPref.writebool(Constants.SWITH_RECORD_AUDIO,isChecked)
                checkaudiostatus = RecordAudioPref.readbool(Constants.SWITH_RECORD_AUDIO,false)!!

            }
            else{
                binding.switchAudioRecord.isChecked = false
                RecordAudioPref.writebool(Constants.SWITH_RECORD_AUDIO,isChecked)
                checkaudiostatus = RecordAudioPref.readbool(Constants.SWITH_RECORD_AUDIO,false)!!

            }

        }

        // The notes field is watched by the same TextWatcher as the title field.
        binding.editNotes.addTextChangedListener(this)

        // Behaves the same as onBackPressed: it goes through the interstitial unless the screen is
        // ad-free.
        binding.back.setOnClickListener {
                if (!adsstatus){
                    admobIntrestial()
                }
            else{
                    finish()
                }
        }

        // Shows the saved language name, "English" by default. onRestart refreshes it after the
        // user returns from NotesLanguage.
        var lngname = SharePrefrences.read(Constants.NAME,"English")!!
        binding.txtcode.text = "$lngname"

        binding.btnLanguage.setOnClickListener {
            startActivity(Intent(this,NotesLanguage::class.java))
        }

        // Opens the export choice dialog. In this layout the ids are reused: btnTypeText selects
        // text export and btnRecordAudio selects PDF export.
        binding.btnConvert.setOnClickListener { view ->
            dialogView = layoutInflater.inflate(R.layout.dialognotesoption2,null)
            var builder = AlertDialog.Builder(this)
            alertDialog = builder.create()
            alertDialog!!.setView(dialogView)
            var btnTXT = dialogView!!.findViewById<LinearLayout>(R.id.btnTypeText)
            var btnPDF = dialogView!!.findViewById<LinearLayout>(R.id.btnRecordAudio)

            alertDialog?.apply {
                show()
                setCancelable(true)
            }
            // Asks for a title before the text export. The title only has to be non-empty;
            // generateTxt takes its content from the screen's title and notes fields and names the
            // file from the clock.
            btnTXT.setOnClickListener {
                alertDialog!!.cancel()
                dialogView = layoutInflater.inflate(R.layout.dialognotestitle2,null)
                var builder = AlertDialog.Builder(this)
                alertDialog = builder.create()
                alertDialog!!.setView(dialogView)
                var txtTitle = dialogView!!.findViewById<EditText>(R.id.editRecordTitle)
                var okbtn = dialogView!!.findViewById<Button>(R.id.btnRecordOK)
                alertDialog?.apply {
                    show()
                    setCancelable(true)
                }

                okbtn.setOnClickListener {
                    var title = txtTitle.text.toString()
                    if (TextUtils.isEmpty(title)){
                        txtTitle.setError("Enter File Notes Name ...")
                    }else{
                        alertDialog!!.dismiss()
                        generateTxt()
                    }


                }


            }

            // PDF export uses the same title prompt. Any exception from generatePdf is only
            // printed, so a failure shows no toast and adds no database row.
            btnPDF.setOnClickListener {
                alertDialog!!.cancel()
                dialogView = layoutInflater.inflate(R.layout.dialognotestitle2,null)
                var builder = AlertDialog.Builder(this)
                alertDialog = builder.create()
                alertDialog!!.setView(dialogView)
                var txtTitle = dialogView!!.findViewById<EditText>(R.id.editRecordTitle)
                var okbtn = dialogView!!.findViewById<Button>(R.id.btnRecordOK)
                alertDialog?.apply {
                    show()
                    setCancelable(true)
                }

                okbtn.setOnClickListener {
                    var title = txtTitle.text.toString()
                    if (TextUtils.isEmpty(title)){
                        txtTitle.setError("Enter File Notes Name ...")
                    }else{
                        alertDialog!!.dismiss()
                        try{
                            generatePdf()
                        }catch (e:FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                }
            }

        }

        // Saves the typed note as a database record. The title is checked before the body, so with
        // both empty the user sees only the title message.
        binding.btnSave.setOnClickListener { view ->
            var str = binding.editNotes.text.toString()
            var title = binding.editTitle.text.toString()
            if (title.length==0){
                Toast.makeText(this,"Please enter title!",Toast.LENGTH_SHORT).show()
            }
            else if(str.length == 0){
                Toast.makeText(this,"Please enter text first",Toast.LENGTH_SHORT).show()
            }
            else {
                var mapvalue = HashMap<String, String>()
                var lngname = SharePrefrences.read(Constants.NAME, "English")!!
                // The default position 12 indexes english_flag in flags, which matches the default
                // language name "English".
                var flag = SharePrefrences.readPosition(Constants.POSITION, 12)
                mapvalue.put("sourcetext", str)
                mapvalue.put("sourcelang", lngname)
                mapvalue.put("flag", flags[flag].toString())
                mapvalue.put("title",title)


                // The database is opened, written and closed within this click. The fields are
                // cleared only after the insert returns.
                val db = DatabaseAccess.getInstance(this)
                db!!.open()
                db.insertrecord(mapvalue)
                db.close()


                binding.editNotes.setText(null)
                binding.editTitle.setText(null)

                Toast.makeText(this,"Saved",Toast.LENGTH_SHORT).show()
            }
        }

        // Create object of SimpleDateFormat and pass the desired date format.
        val dateformat: DateFormat = SimpleDateFormat("yyyy-MM-dd  h:mm a", Locale.getDefault())
        // Formatted once at creation, so the shown time is not updated while the screen stays
        // open.
        val date: String = dateformat.format(Date())
        binding.txtdatetime.setText(date)

        // With recording enabled, the user picks between dictation and recording; otherwise
        // dictation starts directly (else branch).
        binding.btnMicrophone.setOnClickListener {
            if (checkaudiostatus){
                dialogView = layoutInflater.inflate(R.layout.dialognoteoption1,null)
                var builder = AlertDialog.Builder(this)
                alertDialog = builder.create()
                alertDialog!!.setView(dialogView)
                var btnTypeText = dialogView!!.findViewById<LinearLayout>(R.id.btnTypeText)
                var btnrecordaudio = dialogView!!.findViewById<LinearLayout>(R.id.btnRecordAudio)

                alertDialog?.apply {
                    show()
                    setCancelable(true)

                }

                btnTypeText.setOnClickListener {
                    alertDialog!!.cancel()
                    // The current notes text plus a trailing space is kept, so onActivityResult
                    // can append the recognised words after a separator.
                    previouValue = binding.editNotes.text.toString() + " "
                    val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

                    speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

                    // The first two characters of the default locale, e.g. "fr_FR" becomes "fr".
                    // If they match the saved language code, the full default Locale is sent;
                    // otherwise the saved code string is used.
                    var deflang = Locale.getDefault().toString()
                    deflang = deflang.substring(0,2)
                    if (deflang.equals(SharePrefrences.read(Constants.CODE, "en"),ignoreCase = true)){
                        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())

                    }

                    else {
                        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SharePrefrences.read(Constants.CODE, "en"))

                    }
                    speechRecognizerIntent.putExtra("android.speech.extra.GET_AUDIO_FORMAT","audio/AMR")
                    speechRecognizerIntent.putExtra("android.speech.extra.GET_AUDIO",true)

                    speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak")

                    try {
                        // Request code 200 is what onActivityResult checks for. The microphone is
                        // hidden and the looping animation plays until a result or a cancel comes
                        // back.
                        startActivityForResult(speechRecognizerIntent, 200)
                        binding.btnMicrophone.visibility = View.INVISIBLE
                        binding.animationView.visibility = View.VISIBLE
                        binding.animationView.playAnimation()
                        binding.animationView.loop(true)
                    } catch (a: ActivityNotFoundException) {
                        Toast.makeText(this, "Speech recognition is not available", Toast.LENGTH_SHORT).show()
                    }
                }


                // The recording path asks for a title first. That title becomes recordTitle, which
                // stopAudioRecording stores with the file path.
                btnrecordaudio.setOnClickListener {
                    alertDialog!!.cancel()
                    dialogView = layoutInflater.inflate(R.layout.dialognotetitle1,null)
                    var builder = AlertDialog.Builder(this)
                    alertDialog = builder.create()
                    alertDialog!!.setView(dialogView)
                    var txtRecordTitle = dialogView!!.findViewById<EditText>(R.id.editRecordTitle)
                    var okbtn = dialogView!!.findViewById<Button>(R.id.btnRecordOK)
                    alertDialog?.apply {
                        show()
                        setCancelable(true)
                    }

                    okbtn.setOnClickListener {
                        var getTitle = txtRecordTitle.text.toString()
                        if (TextUtils.isEmpty(getTitle)){
                            txtRecordTitle.setError("Enter Audio Notes Name ...")
                        }else {
                            recordTitle = getTitle
                            // A fresh file name per recording, so a second recording on the same
                            // screen does not overwrite the first.
                            outputFile = path + "/voice " + System.currentTimeMillis() + ".mp3"
                            alertDialog!!.cancel()
                            dialogView = layoutInflater.inflate(R.layout.dialogrecording,null)
                            var builder = AlertDialog.Builder(this)
                            alertDialog = builder.create()
                            alertDialog!!.setView(dialogView)
                            var btnRecordaudio = dialogView!!.findViewById<LottieAnimationView>(R.id.recordAnimation)
                            btnRecordaudio.playAnimation()
                            binding.animationView.loop(true)
                            var btnRecordAnimations = dialogView!!.findViewById<LottieAnimationView>(R.id.anim)
                            btnRecordAnimations.playAnimation()
                            btnRecordAnimations.loop(true)
                            var btnclose = dialogView!!.findViewById<Button>(R.id.btnClose)

                            // Recording starts 700 ms later, and the dialog is made non-cancelable
                            // so it can only be closed with one of the two buttons below, each of
                            // which stops and saves.
                            Handler().postDelayed({
                                startAudioRecording()
                                alertDialog?.apply {
                                    show()
                                    setCancelable(false)
                                }

                            }, 700) // start recording after a short delay and show the recording dialog

                            // Tapping the animation and pressing close do the same thing:
                            // stopAudioRecording saves the file row, then the dialog closes.
                            btnRecordaudio.setOnClickListener {

                                stopAudioRecording()
                                alertDialog!!.cancel()
                            }

                            btnclose.setOnClickListener {

                                stopAudioRecording()
                                alertDialog!!.cancel()
                            }

                        }



                    }

                }

            }
            else{
                // Recording is switched off, so dictation starts immediately with the same intent
                // setup as the dictation option above.
                previouValue = binding.editNotes.text.toString() + " "
                val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

                var deflang = Locale.getDefault().toString()
                deflang = deflang.substring(0,2)
                if (deflang.equals(SharePrefrences.read(Constants.CODE, "en"),ignoreCase = true)){
                    speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())

                }

                else {
                    speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SharePrefrences.read(Constants.CODE, "en"))

                }
                speechRecognizerIntent.putExtra("android.speech.extra.GET_AUDIO_FORMAT","audio/AMR")
                speechRecognizerIntent.putExtra("android.speech.extra.GET_AUDIO",true)

                speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak")

                try {
                    startActivityForResult(speechRecognizerIntent, 200)
                    binding.btnMicrophone.visibility = View.INVISIBLE
                    binding.animationView.visibility = View.VISIBLE
                    binding.animationView.playAnimation()
                    binding.animationView.loop(true)
                } catch (a: ActivityNotFoundException) {
                    Toast.makeText(this, "Speech recognition is not available", Toast.LENGTH_SHORT).show()
                }

            }



        }

        // Shares only the notes body as plain text through the system chooser. The title is not
        // included.
        binding.btnShare.setOnClickListener {
            var text = binding.editNotes.text.toString()


            if (text.length == 0){
                Toast.makeText(this,"Please enter text first",Toast.LENGTH_SHORT).show()
            }
            else{
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(sharingIntent, ""))
            }

        }

        // Copies the notes body to the clipboard under the label "offline translation" and swaps
        // the icon to show the copy. The snackbar stays for 2000 ms.
        binding.copyTextImageview.setOnClickListener { view1 ->
            var text = binding.editNotes.text.toString()

            if (text.length == 0){
                Toast.makeText(this,"Please enter text first",Toast.LENGTH_SHORT).show()
            }
            else{
                binding.copyTextImageview.setImageResource(R.drawable.copy_icon2)
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("offline translation", text)
                    clipboard.setPrimaryClip(clip)
                    Snackbar.make(view1, "Text Copied... ", 2000).setAction("No action", null).show()
            }

        }

        // Reads the title and body aloud with spoken labels. It refuses only when both fields are
        // empty, so one empty field is still read with its label.
        binding.btnSpeak.setOnClickListener {
            var str =  "Notes Title " + binding.editTitle.text + " Notes Description "+ binding.editNotes.text

            if(binding.editTitle.text.isEmpty() && binding.editNotes.text.isEmpty()){
                Toast.makeText(this, "Please enter text first", Toast.LENGTH_SHORT).show()
            }
            else {
                binding.btnSpeak.setImageResource(R.drawable.speaker2)
                TTS_speak(this, str)
            }
        }

        // Copies the current title and body into an edit dialog. They are written back only when
        // OK is pressed; closing the dialog any other way leaves the fields unchanged.
        binding.btnEdit.setOnClickListener { view ->
            binding.btnEdit.setImageResource(R.drawable.ic_edit2)
            titleText = binding.editTitle.text.toString()
            noteText = binding.editNotes.text.toString()
            dialogView = layoutInflater.inflate(R.layout.dialognotes,null)
            //....update dialog
            var builder = AlertDialog.Builder(this)
            alertDialog = builder.create()
            var editTitle = dialogView!!.findViewById<EditText>(R.id.titleEdit)
            var editDesc = dialogView!!.findViewById<EditText>(R.id.notesEdit)
            var updatebtn = dialogView!!.findViewById<Button>(R.id.btnOk)
            alertDialog!!.setView(dialogView)


            if (dialogView != null) {
                alertDialog!!.show()
                editTitle.setText(titleText)
                editDesc.setText(noteText)

            }

            updatebtn.setOnClickListener {
                titleText = editTitle.text.toString()
                noteText = editDesc.text.toString()
                binding.editTitle.setText(titleText)
                binding.editNotes.setText(noteText)
                alertDialog!!.dismiss()
            }
        }

        // Clears only the notes body, and resets previouValue too, so the next dictation does not
        // bring back the cleared text.
        binding.btnClear.setOnClickListener {
            binding.editNotes.setText("")
            previouValue = ""
        }

        // Tapping a field makes it the dictation target through status and highlights it in the
        // accent colour.
        binding.editTitle.setOnClickListener {
            binding.editTitle.setTextColor(resources.getColor(R.color.purple_200))
            binding.editNotes.setTextColor(resources.getColor(R.color.black))
            status = "title"

        }

        binding.editNotes.setOnClickListener {
            binding.editTitle.setTextColor(resources.getColor(R.color.black))
            binding.editNotes.setTextColor(resources.getColor(R.color.purple_200))
            status ="notes"

        }


    }


    /**
     * Tries the device locale and falls back to English when its data is missing or unsupported.
     * QUEUE_FLUSH drops anything already being spoken. When offline, a voice marked "notInstalled"
     * triggers a download hint, and any exception from that check is ignored so speaking is not
     * affected.
     */
    fun TTS_speak(context: Context?, str: String?) {
        val result = textToSpeech!!.setLanguage(Locale.getDefault())
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            textToSpeech!!.setLanguage(Locale.ENGLISH)
        }
        textToSpeech!!.speak(str, TextToSpeech.QUEUE_FLUSH, null, null)
        if (!isConnectedToNetwork()) {
            try {
                if (textToSpeech!!.getVoice().getFeatures().contains("notInstalled")) {
                    Toast.makeText(context, "please download the package first", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * it returns false.
     */
    fun isConnectedToNetwork(): Boolean {
        val connectivityManager: ConnectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }



    /**
     * Notes text, with a trailing space, saved just before a dictation. onActivityResult prefixes
     * it to the result and btnClear empties it.
     */
    var previouValue=""
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // data is null when recognition returns nothing or is cancelled. The first entry of the
        // results list is the recognizer's best match.
        if (requestCode == 200) {
            if (data != null){
                // A title result replaces the title rather than appending, then status moves to
                // "notes" so the next dictation fills the body.
                if (status=="title"){
                    binding.editTitle.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!.get(0))
                    binding.animationView.pauseAnimation()
                    binding.animationView.loop(false)
                    binding.btnMicrophone.visibility = View.VISIBLE
                    binding.animationView.visibility = View.INVISIBLE
                    binding.titletxt.setTextColor(resources.getColor(R.color.black))
                    binding.notestxt.setTextColor(resources.getColor(R.color.purple_200))
                    status ="notes"
                }
                else {
                    // The best match is appended to the saved text, e.g. previouValue "buy milk "
                    // plus "and eggs" gives "buy milk and eggs".
                    binding.editNotes.setText(
                        previouValue + data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!.get(
                            0
                        )
                    )
                    binding.animationView.pauseAnimation()
                    binding.animationView.loop(false)

                    binding.btnMicrophone.visibility = View.VISIBLE
                    binding.animationView.visibility = View.INVISIBLE

                }

            } else {
                // Cancelled: the microphone comes back for another try.
                binding.animationView.pauseAnimation()
                binding.animationView.loop(false)
                binding.btnMicrophone.visibility = View.VISIBLE
                binding.animationView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Filled by afterTextChanged with snapshots of whichever watched field changed.
     */
    var arrayList = ArrayList<String>()
    var recordTitle=""
    /**
     * Stores the full field text and the number of characters inserted in this change. Both
     * watched fields share these fields.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        editValue = s.toString()
        counter = count

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Once the field text contains a space, each change adds a snapshot of the whole text and
     * resets editValue. Typing "hi t" records "hi " and then "hi t", because every later keystroke
     * still sees the space.
     */
    override fun afterTextChanged(s: Editable) {
        editValue = s.toString()
        Log.e("value", "" + s)
        if (editValue!!.contains(" ")) {
            arrayList.add(editValue!!)
            editValue = ""
        }


    }

    /**
     * Starts as "title", so the first dictation fills the title unless the user taps the notes
     * field first.
     */
    var status = "title"



    /**
     * Drawable ids indexed by the stored language position. Index 12 is english_flag, matching the
     * default position 12 used by both save paths.
     */
    var flags = intArrayOf(
        R.drawable.afrikaans_flag,
        R.drawable.albanian_flag,
        R.drawable.arabic_flag,
        R.drawable.belarusian_flag,
        R.drawable.bulgarian_flag,
        R.drawable.bangla_flag,
        R.drawable.catalan_flag,
        R.drawable.chinese_flag,
        R.drawable.croatian_flag,
        R.drawable.czech_flag,
        R.drawable.danish_flag,
        R.drawable.dutch_flag,
        R.drawable.english_flag,
        R.drawable.esperanto_flag,
        R.drawable.estonian_flag,
        R.drawable.finnish_flag,
        R.drawable.french_flag,
        R.drawable.galician_flag,
        R.drawable.georgian_flag,
        R.drawable.german_flag,
        R.drawable.greek_flag,
        R.drawable.gujarati_flag,
        R.drawable.haitian_flag,
        R.drawable.hebrew_flag,
        R.drawable.hindi_flag,
        R.drawable.hungarian_flag,
        R.drawable.icelandic_flag,
        R.drawable.indonesian_flag,
        R.drawable.irish_flag,
        R.drawable.italian_flag,
        R.drawable.japanese_flag,
        R.drawable.kannada_flag,
        R.drawable.korean_flag,
        R.drawable.lithuanian_flag,
        R.drawable.latvian_flag,
        R.drawable.macedonian_flag,
        R.drawable.marathi_flag,
        R.drawable.maly_flag,
        R.drawable.maltese_flag,
        R.drawable.norwegian_flag,
        R.drawable.persain_flag,
        R.drawable.polish_flag,
        R.drawable.portuguese_flag,
        R.drawable.romanian_flag,
        R.drawable.russian_flag,
        R.drawable.slovak_flag,
        R.drawable.slovenian_flag,
        R.drawable.spanish_flag,
        R.drawable.swedish_flag,
        R.drawable.swahili_flag,
        R.drawable.tagalog_flag,
        R.drawable.tamil_flag,
        R.drawable.telugu_flag,
        R.drawable.thai_flag,
        R.drawable.turkish_flag,
        R.drawable.ukrainian_flag,
        R.drawable.urdu_flag,
        R.drawable.vietnamese_flag,
        R.drawable.welsh_flag
        )



    /**
     * Same rule as the back button: the interstitial route, or a plain finish when the screen is
     * ad-free.
     */
    override fun onBackPressed() {
        if (!adsstatus){
            admobIntrestial()
        }
        else{
            finish()
        }
    }


    /**
     * Runs when the user returns from another screen such as NotesLanguage, so the language label
     * shows any newly chosen name.
     */
    override fun onRestart() {
        super.onRestart()

        var lngname = SharePrefrences.read(Constants.NAME,"English")
        binding.txtcode.setText(lngname)

    }


    /**
     * MediaRecorder.stop throws a RuntimeException when no valid audio was captured. In that case
     * the database insert and the toast in the same try are skipped, and the recorder is released.
     */
    private fun stopAudioRecording() {
        // Nothing happens when no recorder exists, e.g. if a stop has already run.
        if (myAudioRecorder != null) {
            try {
                // stop is called before release. The field is then set to null so the next
                // recording builds a fresh recorder instead of reusing a released one.
                myAudioRecorder!!.stop()
                myAudioRecorder!!.release()
                myAudioRecorder = null
                var lngname = SharePrefrences.read(Constants.NAME,"English")
                var position = SharePrefrences.readPosition(Constants.POSITION,12)
                // The row holds recordTitle, the language name, the flag id and the recording
                // path. Position 12 is used by default.
                var mapvalue = HashMap<String, String?>()
                mapvalue.put("title",recordTitle)
                mapvalue.put("sourcelang",lngname)
                mapvalue.put("flag",flags[position].toString())
                mapvalue.put("voice",outputFile)

                var db = DatabaseAccess.getInstance(this)
                db!!.open()
                db.insertVoiceS(mapvalue)
                db.close()
                Toast.makeText(this,"saved",Toast.LENGTH_SHORT).show()
            } catch (e: RuntimeException) {
                myAudioRecorder?.release()
                myAudioRecorder = null
            }
        }
    }



    private fun startAudioRecording() {
        // the recorder is released after each recording, so create a new one when needed
        if (myAudioRecorder == null) {
            myAudioRecorder = MediaRecorder()
        }

        // MediaRecorder needs this order: source, output format, encoder, output file, then
        // prepare and start. Doing them in another order throws IllegalStateException.
        myAudioRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        myAudioRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        myAudioRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        myAudioRecorder!!.setOutputFile(outputFile)
        // Failures to prepare or start are swallowed and no toast is shown. The later stop then
        // throws a RuntimeException, which stopAudioRecording catches, so no row is inserted.
        try {
            myAudioRecorder!!.prepare()
            myAudioRecorder!!.start()

            Toast.makeText(this, "start audio recording.....", Toast.LENGTH_SHORT).show()
        } catch (ise: IllegalStateException) {

        } catch (ioe: IOException) {

        }
    }

    @Throws(FileNotFoundException::class, DocumentException::class)
    fun generatePdf() {
        // The file name comes from the clock, e.g. "voice12345.pdf" inside filepaths. The same
        // string is stored as the database path.
        val dir = filepaths!!
        val pdfName = "voice" + System.currentTimeMillis() + ".pdf"
        val pdfPath = dir+"/"+pdfName
        var file = File(pdfPath)
        // Parent folders and the file are created if missing, and a createNewFile failure is
        // ignored. If the stream below cannot open the file, FileNotFoundException goes to the
        // caller and nothing after it runs.
        if (!file.exists()) {
            file.getParentFile().mkdirs()
            try {
                file.createNewFile()
            } catch (e: IOException) {
            }
        }

        val mDoc = Document()

        // The writer must be attached before open, and the paragraphs must be added between open
        // and close. There is no emptiness check, so empty fields give two empty paragraphs.
        PdfWriter.getInstance(mDoc, FileOutputStream(file.getAbsoluteFile().toString()))

        // open to write
        mDoc.open()


        mDoc.add(Paragraph(binding.editTitle.text.toString()))


        mDoc.add(Paragraph(binding.editNotes.text.toString()))

        mDoc.close()
        // Runs only after the document closed without an exception. The fields are then cleared
        // and the file is recorded with format "pdf".
        Toast.makeText(this,"Notes Converted to PDF File\nSuccessfully",Toast.LENGTH_SHORT).show()
        binding.editNotes.setText(null)
        binding.editTitle.setText(null)

        var mapvalue = HashMap<String, String>()

        mapvalue.put("path", pdfPath)
        mapvalue.put("name",pdfName)
        mapvalue.put("format","pdf")
        val db = DatabaseAccess.getInstance(this)
        db!!.open()
        db.insertfile(mapvalue)
        db.close()
    }

    /**
     * Writes "title\nnotes" to a clock-named file, e.g. title "Shop" and notes "milk" give
     * "Shop\nmilk" in "voice12345.txt".
     */
    fun generateTxt(){
        try {
            var title = binding.editTitle.text.toString()
            var notes = binding.editNotes.text.toString()
            var finalText = "$title\n$notes"

            val dir = filepaths!!
            val txtName = "voice" + System.currentTimeMillis() + ".txt"

            var file = File(dir, txtName)
            // An IOException from opening or writing skips the toast, the field clearing and the
            // database row, and is only printed.
            val fileWriter = FileWriter(file)
            fileWriter.append(finalText)

            // Make sure the data is completely written to the file.
            fileWriter.flush()

            // Closing FileWriter object
            fileWriter.close()
            Toast.makeText(this,"Notes Converted to Txt File\nSuccessfully",Toast.LENGTH_SHORT).show()
            binding.editNotes.setText(null)
            binding.editTitle.setText(null)
            // The file is recorded with the path joined as dir + "/" + name, the file name and the
            // format "txt", the same keys generatePdf uses.
            var mapvalue = HashMap<String, String>()

            mapvalue.put("path", dir+"/"+txtName)
            mapvalue.put("name",txtName)
            mapvalue.put("format","txt")
            val db = DatabaseAccess.getInstance(this)
            db!!.open()
            db.insertfile(mapvalue)
            db.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
