/*
 * Lets the user type, paste, load from a text file or dictate text, then either hear it spoken
 * with each word highlighted or save it as an audio file under the public Music folder, with a row
 * added to the local database. A TextToSpeech engine built with this activity as its init listener
 * fills three index-aligned language lists that the language dialog shows, and the language chosen
 * there later names the saved file. When the subscription flag from preferences is false, onCreate
 * loads a banner and interstitials, and the convert button goes through intrestialAdsDisplay,
 * which converts either at once or after an interstitial closes. The result launchers and
 * preferences are set up in onCreate, before any button can use them. Storage permission is
 * checked before converting, and a grant for request code 30 starts the conversion directly.
 */
package com.torrolio.voicenotestopdfconverter.screen

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.torrolio.voicenotestopdfconverter.adapter.NotesLanguageAdapter
import com.torrolio.voicenotestopdfconverter.databinding.NotestexttoaudioBinding
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.engine.tts.builder.TextToSpeechHelper
import com.torrolio.voicenotestopdfconverter.engine.utils.highlightText
import com.torrolio.voicenotestopdfconverter.perefrences.SettingPerf
import com.torrolio.voicenotestopdfconverter.perefrences.SubscribePerrfrences

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Serves as the TextToSpeech.OnInitListener, so every engine built with `this` reports to onInit,
 * which refills the language lists and resets the language to English.
 */
class NotesTexttoAudio : AppCompatActivity(), TextToSpeech.OnInitListener {
    val binding by lazy {
        NotestexttoaudioBinding.inflate(layoutInflater)
    }
    /**
     * Display name of the chosen language, saved as "sourcelang" in each database row; it starts
     * as "English" and changes only in downloadLanguage.
     */
    var languagesource="English"
    /**
     * Display names for the language dialog. onInit keeps this list index-aligned with langArray
     * and checkarray, and all three go to NotesLanguageAdapter together.
     */
    private var displayLangArray = ArrayList<String>()
    private val voiceList = ArrayList<Voice>()
    private var langArray = ArrayList<Locale>()
    /**
     * Holds one false per language from onInit, so its size matches the other two lists.
     */
    private var checkarray = ArrayList<Boolean>()
    /**
     * Requested with code 30. onRequestPermissionsResult reads grant index 0 as read and index 1
     * as write, so the order here must stay the same.
     */
    var permissions =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Initial editor text from the "text" intent extra; it stays empty when the extra is absent.
     */
    var text=""
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Opens a content picker filtered to "text/plain"; the chosen Uri is read by readTextFile.
     */
    var mGetContent: ActivityResultLauncher<String>? = null
    var resultSpeech: ActivityResultLauncher<Intent>? = null
    /**
     * Replaced with a new engine by TextToAudFile and by onActivityResult after a passing data
     * check; onDestroy shuts down whichever instance is current.
     */
    var textToSpeech: TextToSpeech? = null
    var downloaddialog: Dialog? =null
    var convertingDialog: Dialog? = null
    /**
     * Request code for ACTION_CHECK_TTS_DATA, matched in onActivityResult.
     */
    val MY_DATA_CHECK_CODE = 300
    var mAdView: com.google.android.gms.ads.AdView? = null
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    /**
     * True for subscribed users. It skips all ad loading, hides the ad containers, and makes
     * convert call TextToAudFile directly.
     */
    var adsstatus: Boolean = false
    var admobIntrestial: InterstitialAd? =null
    var adView: AdView? = null
    /**
     * The global layout listener fires on every layout pass, so this flag makes the banner get its
     * unit id, size and request only once.
     */
    var initialLayoutComplete = false
    /**
     * The banner exists only when ads are in use, so pausing and resuming are tied to the same
     * flag.
     */
    override fun onPause() {
           if (!adsstatus){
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
     * Gives the adaptive banner width in dp: the container width in pixels divided by density,
     * e.g. 1080 px at density 2.75 gives 392 dp. It is read inside the layout listener, once the
     * container has a width.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = binding.adViewContainer.getWidth().toFloat()
            // Before layout the container reports width 0, so the full screen width is used
            // instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth
            )
        }

    /**
     * Ad views are only created when adsstatus is false, so only then are they destroyed. The
     * current TTS engine is shut down in every case.
     */
    override fun onDestroy() {
    if (!adsstatus){
        mAdView?.destroy()
        adView?.destroy()
        interstitialAd?.destroy()
    }
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    /**
     * Picks among three paths before conversion. A loaded Google interstitial is shown, and
     * conversion runs when it is dismissed or fails to show. Otherwise a loaded, valid Facebook
     * interstitial is shown, and its dismissal listener from onCreate converts. In every other
     * case a Google interstitial is requested for the next tap and conversion runs at once.
     */
    fun intrestialAdsDisplay() {
        if (admobIntrestial != null) {
            admobIntrestial!!.show(this)
            val adRequest = AdRequest.Builder().build()
            // The callback is attached right after show(); it drives both the conversion and the
            // preloading of the next ad.
            admobIntrestial!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Preloads a replacement, so the next convert tap can show an ad again.
                    InterstitialAd.load(this@NotesTexttoAudio,  resources.getString(R.string.intrestial), adRequest, object :
                        InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {

                            admobIntrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) { // Handle the error
                            admobIntrestial = null
                        }
                    })
                    // Conversion reads the editor text when the ad closes, not when convert was
                    // tapped.
                    TextToAudFile(binding.editText.text.toString())

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    TextToAudFile(binding.editText.text.toString())
                }

                override fun onAdShowedFullScreenContent() {
                    // Clearing the reference once shown stops the same ad from being shown twice.
                    // Until a reload succeeds, later taps take the Facebook path.
                    admobIntrestial = null
                }
            })
        } else {
            if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                // An invalidated Facebook ad is not shown; a Google ad is requested for later and
                // the file is made now.
                if (interstitialAd!!.isAdInvalidated) {
                    val request =
                        AdRequest.Builder().build()
                    InterstitialAd.load(
                        this,
                        resources.getString(R.string.intrestial),
                        request,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                admobIntrestial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                // Handle the error
                                admobIntrestial = null
                            }
                        })
                    TextToAudFile(binding.editText.text.toString())
                } else {
                    // No conversion call here: the InterstitialAdListener built in onCreate calls
                    // TextToAudFile when this ad is dismissed.
                    interstitialAd!!.show()
                }
            } else {
                // Neither network has an ad ready, so the user is not kept waiting; a Google ad is
                // requested for the next tap.
                val request =
                    AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.intrestial),
                    request,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            admobIntrestial = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // Handle the error
                            admobIntrestial = null
                        }
                    })
                TextToAudFile(binding.editText.text.toString())

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Draws the system bar backgrounds itself so that the colors set next take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        try{
        // Without the extra, `!!` throws and the catch leaves text as the empty string.
        text = intent.getStringExtra("text")!!
        }catch (e:Exception){

        }
        // Both preference stores must be set up before readbool here and before speak or
        // TextToAudFile read pitch, rate and format.
        SettingPerf.init(this)
        SubscribePerrfrences.init(this)
        // `!!` holds only if readbool returns non-null; false is passed as the default for a
        // missing key.
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (adsstatus){
            binding.adstxt.visibility=View.GONE
            binding.adViewContainer.visibility= View.GONE
            binding.bannerContainer.visibility= View.GONE
        }else{
            // The ad SDK is initialised only for non-subscribed users, before any banner or
            // interstitial request.
            MobileAds.initialize(this) { }
            mAdView = com.google.android.gms.ads.AdView(this)
            binding.adViewContainer.addView(mAdView)
            val viewTreeObserver = binding.adViewContainer.viewTreeObserver
            // Adaptive banner sizing needs the container's laid-out width, so the unit id, size
            // and request are set inside the first layout callback.
            viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    mAdView!!.setAdUnitId(getString(R.string.banner))
                    mAdView!!.setAdSize(adSize)
                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)
                    mAdView!!.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            // A loaded Google banner replaces both the adstxt placeholder and the
                            // fallback container.
                            binding.adstxt.visibility=View.GONE
                            binding.adViewContainer.visibility= View.VISIBLE
                            binding.bannerContainer.visibility= View.GONE
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Fall back to an Audience Network banner
                            binding.adViewContainer.visibility= View.GONE
                            binding.adstxt.visibility= View.GONE
                            binding.bannerContainer.visibility= View.VISIBLE
                            val adContainer = binding. bannerContainer
                            // Any earlier fallback banner is destroyed and removed first, so
                            // repeated Google failures do not stack views in the container.
                            adView?.let { it.destroy(); adContainer.removeView(it) }
                            adView = AdView(this@NotesTexttoAudio, resources.getString(R.string.fbanner),
                                com.facebook.ads.AdSize.BANNER_HEIGHT_50)
                            adContainer.addView(adView)
                            adView!!.loadAd()
                            val adListener: com.facebook.ads.AdListener =
                                object : com.facebook.ads.AdListener {
                                    override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                        // `!!` assumes the SDK always gives an error message.
                                        Log.e("ads", adError.errorMessage!!)
                                    }

                                    override fun onAdLoaded(ad: Ad) {
                                        // Shows only the fallback container once its banner
                                        // arrives.
                                        binding.adViewContainer.visibility= View.GONE
                                        binding.adstxt.visibility= View.GONE
                                        binding. bannerContainer.visibility= View.VISIBLE
                                    }

                                    override fun onAdClicked(ad: Ad) {

                                    }

                                    override fun onLoggingImpression(ad: Ad) {
                                    }
                                }

                            // Request an ad
                            adView!!.loadAd(adView!!.buildLoadAdConfig().withAdListener(adListener).build())
                        }

                        override fun onAdOpened() {
                        }

                        override fun onAdClosed() {
                        }

                        override fun onAdClicked() {
                        }
                    }
                }
            }

        }
        // Interstitials from both networks are preloaded here, so one may be ready when convert is
        // first tapped.
        if (!adsstatus) {
            val adRequest =
                AdRequest.Builder().build()
            InterstitialAd.load(this, resources.getString(R.string.intrestial), adRequest, object :
                InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    admobIntrestial = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) { // Handle the error
                    admobIntrestial = null
                }
            })

            // Its listener's onInterstitialDismissed is where a shown Facebook ad hands off to
            // TextToAudFile.
            interstitialAd = com.facebook.ads.InterstitialAd(this, resources.getString(R.string.fintrestial))
            val listener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad?) {
                }

                override fun onAdClicked(ad: Ad?) {
                }

                override fun onLoggingImpression(ad: Ad?) {
                }

                override fun onInterstitialDismissed(ad: Ad?) {
                    // Converts whatever the editor holds when the ad closes.
                    TextToAudFile(binding.editText.text.toString())
                }

                override fun onError(ad: Ad?, adError: com.facebook.ads.AdError?) {
                }

                override fun onAdLoaded(ad: Ad?) {
                }
            }
            interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig().withAdListener(listener).build()
            )
        }
        binding.back.setOnClickListener {
            finish()
        }
        // Fills the editor with the intent text, or empty text when none was passed.
        binding.editText.setText(text)
        // onInit runs later, on its own schedule, so the language dialog stays empty until it has
        // filled the lists.
        textToSpeech = TextToSpeech(this, this)
        binding.copytext.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Empty editor text gets a toast, and nothing is copied.
                if (TextUtils.isEmpty(binding.editText.text.toString())) {
                    Toast.makeText(
                        this@NotesTexttoAudio,
                        "Enter Text for Copy",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    var text = binding.editText.text.toString()
                    if (!TextUtils.isEmpty(text)) {
                        // Copies under the label "label" as plain text.
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", text)
                        clipboard.setPrimaryClip(clip)
                        val toast =
                            Toast.makeText(
                                this@NotesTexttoAudio,
                                "Text Copy to Clipboard",
                                Toast.LENGTH_SHORT
                            )
                        toast.show()
                    } else {
                        binding.editText.setError("Enter Text Here ...")
                    }
                }
            }
        })
        binding.pasttext.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                try {
                    // An empty clipboard (null primaryClip) or an item without text throws. The
                    // catch drops the error, so the editor is left as it was and no toast is
                    // shown.
                    val item = clipboard.primaryClip!!.getItemAt(0)
                    val copiedText: CharSequence = item.text

                    // Set the copied text to the EditText
                    binding.editText.setText(copiedText)
                    val toast =
                        Toast.makeText(
                            this@NotesTexttoAudio,
                            "Text Pasted",
                            Toast.LENGTH_SHORT
                        )
                    toast.show()
                } catch (e: Exception) {

                }
            }
        })
        // Empty text only gets a toast. Otherwise both the editor and the system clipboard are
        // cleared, so a later paste gives empty text.
        binding.delettext.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (TextUtils.isEmpty(binding.editText.text.toString())) {
                    Toast.makeText(
                        this@NotesTexttoAudio,
                        "Enter Text for Speak",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    binding.editText.setText("")
                    binding.editText.hint = "Enter Text Here ..."
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", "")
                    clipboard.setPrimaryClip(clip)
                    val toast =
                        Toast.makeText(this@NotesTexttoAudio, "Text Clear", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
        binding.pickfile.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // Relies on mGetContent being registered further down in onCreate, which runs
                // before any click can happen.
                mGetContent!!.launch("text/plain")
            }
        })
        binding.speak.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // Speaking goes through editTextspeak, which shows a copy of the text for
                // highlighting. The editable field is hidden until the helper reports done or
                // error.
                if (TextUtils.isEmpty(binding.editText.text.toString())) {
                    Toast.makeText(
                        this@NotesTexttoAudio,
                        "Enter Text for Speak",
                        Toast.LENGTH_LONG
                    ).show()

                } else {
                    var text= binding.editText.text.toString()
                    binding.editTextspeak.setText(text)
                    binding.editText.visibility=View.GONE
                    binding.editTextspeak.visibility=View.VISIBLE
                    speak(this@NotesTexttoAudio,this@NotesTexttoAudio,text, binding.editTextspeak)

                }
            }
        })
        binding.mic.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // Recognition is always asked for in "en", whatever TTS language is selected.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
                resultSpeech!!.launch(intent)
            }
        })
        binding.convert.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // Permission comes first. If it is missing, it is requested, and
                // onRequestPermissionsResult converts on a grant, skipping the interstitial.
                if (checkpermission()) {
                    if (!TextUtils.isEmpty(binding.editText.text.toString())) {
                        if (adsstatus){
                            TextToAudFile(binding.editText.text.toString())
                        }else{
                            intrestialAdsDisplay()
                        }

                    } else {
                        Toast.makeText(
                            this@NotesTexttoAudio,
                            "Enter Text First.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    requestPermission()
                }
            }
        })


        // Launchers are registered in onCreate, which the activity result API needs before the
        // activity starts. On Android 11 and newer this one reports whether all-files access is
        // now held, but only for an OK result with data.
        resultLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->

                if (result.resultCode == RESULT_OK) {
                    if (result.data != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {

                                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show()

                            } else {
                                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()

                            }
                        }
                    }
                }
            }
        // The file's text replaces the editor contents, with every line ending in '\n'. A
        // cancelled pick gives a null Uri and changes nothing.
        mGetContent = (registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            // Handle the returned Uri
            if (uri != null) {
                val fileContent = readTextFile(uri)
                binding.editText.setText(fileContent)
            }
        })
        resultSpeech =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->

                if (result.resultCode == RESULT_OK) {
                    if (result.data != null) {
                        // The first entry is the recognizer's best match. It replaces, and does
                        // not add to, the editor text.
                        var list = result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                                binding.editText.setText(list[0])

                    }
                }
            }
        // A new dialog is built on every tap. The adapter gets the three aligned lists and this
        // activity, so a chosen row can reach downloadLanguage, which dismisses downloaddialog.
        binding.language.setOnClickListener {
            downloaddialog = Dialog(this)
            downloaddialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            downloaddialog!!.setContentView(R.layout.notesdownloadlangauge)
            downloaddialog!!.setCanceledOnTouchOutside(false)
            downloaddialog!!.setCancelable(true)
            downloaddialog!!.findViewById<ImageView>(R.id.close)!!.setOnClickListener {
                downloaddialog!!.dismiss()
            }

            val languageslist = downloaddialog!!.findViewById<RecyclerView>(R.id.languageslist)
            val linearLayoutManager: LinearLayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            languageslist!!.layoutManager = linearLayoutManager
            languageslist.adapter =
                NotesLanguageAdapter(checkarray, displayLangArray, langArray, this)
            downloaddialog!!.show()

        }
    }

    /**
     * Sets the engine language, collects matching voices, closes the picker, then checks the
     * engine's current voice. If it is installed, the name is shown; if not, a dialog offers a
     * data check or an engine install.
     */
    fun downloadLanguage(locale: Locale) {

        languagesource=locale.displayName

        textToSpeech!!.language = locale
        voiceList.clear()
        for (voice in textToSpeech!!.voices) {
            // Voices are matched by display name, so every voice of a locale with the same name,
            // e.g. several English (United States) voices, is collected.
            if (voice.locale.displayName == locale.displayName) {
                voiceList.add(voice)

            }
        }

        downloaddialog!!.dismiss()
        // On the installed path languagesource and the label change. On the other path
        // languagesource was already set above, but the label keeps the old name.
        if (isLanguageInstalled()) {
            languagesource = locale.displayName
            binding.languagename.text = locale.displayName
        } else {
            val downtype = Dialog(this)
            downtype.requestWindowFeature(Window.FEATURE_NO_TITLE)
            downtype.setContentView(R.layout.notesdownloadoptiondialog)
            downtype.setCanceledOnTouchOutside(false)
            downtype.setCancelable(true)
            downtype.findViewById<ImageView>(R.id.close)!!.setOnClickListener {
                downtype.dismiss()
            }
            downtype.findViewById<AppCompatButton>(R.id.download1)!!.setOnClickListener {
                var intent = Intent();
                intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
                // The check result comes back to onActivityResult through MY_DATA_CHECK_CODE.
                startActivityForResult(intent, MY_DATA_CHECK_CODE);
                downtype.dismiss()
            }
            downtype.findViewById<AppCompatButton>(R.id.download2)!!.setOnClickListener {
                val installer =
                    Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA)
                // The install request is aimed at one engine package, so startActivity fails if
                // that package is absent.
                installer.setPackage("com.google.android.tts")
                startActivity(installer)
                downtype.dismiss()
            }
            downtype.show()



        }
    }

    /**
     * Returns false when the engine has no current voice. Otherwise it returns true unless the
     * voice's features include KEY_FEATURE_NOT_INSTALLED.
     */
    private fun isLanguageInstalled(): Boolean {
        val voice = textToSpeech!!.voice
        return if (voice != null) {
            val features = voice.features
            !features.contains(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED)
        } else false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MY_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
               // A passing check rebuilds the engine with `this`, so onInit runs again, refills
               // the lists and resets the language to English.
               textToSpeech = TextToSpeech(this, this)
            } else {
                val installVoice = Intent()
                // A failed check opens the generic install screen of the default engine.
                installVoice.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                startActivity(installVoice)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 30 comes from requestPermission. On a grant of both, conversion runs directly with
        // the current editor text.
        if (requestCode == 30) {

            // An empty result array means the request was interrupted, and that is reported as a
            // denial.
            if (grantResults.size > 0) {
                val readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                if (readPermission && writePermission) {
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show()
                    if (!TextUtils.isEmpty(binding.editText.text.toString())) {
                        TextToAudFile(binding.editText.text.toString())
                    } else {
                        Toast.makeText(this, "Enter text first.", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()

                }
            } else {
                Toast.makeText(this, "You Denied Permission", Toast.LENGTH_SHORT).show()

            }
        }
    }



    /**
     * True only when an active network exists and reports itself connected. Its callers are not in
     * this activity.
     */
    fun isConnectedToNetwork(): Boolean {
        val connectivityManager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Shows a non-cancellable dialog, builds a target path under Music/Voice Notes, then replaces
     * the engine and synthesizes inside its init callback. If the request is accepted, a row goes
     * into the database. The dialog closes 5 seconds after the callback, whatever the result.
     */
    fun TextToAudFile(processed: String) {
        // Ad callbacks can call this too, so the dialog is shown through runOnUiThread.
        runOnUiThread { // Code that should run on the UI thread
            convertingDialog = Dialog(this)
            convertingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            convertingDialog!!.setContentView(R.layout.dialogconverting)
            convertingDialog!!.setCanceledOnTouchOutside(false)
            convertingDialog!!.setCancelable(false)

            convertingDialog!!.show()
        }
        // The pattern gives the year, month, day, hour, minute and second, then milliseconds
        // padded to two digits, so names like "English_<digits>.<format>" sort by creation time.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSS")
        val date = Date()
        val fileName =
            textToSpeech!!.language.displayName + "_" +simpleDateFormat.format(date)
        // The output extension comes straight from the stored "audioformat" preference; `!!`
        // throws if none is stored.
        val audioformat = SettingPerf.getString("audioformat")!!
        val dirPath = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                .absolutePath + "/Voice Notes"
        ).toString()
        val dir = File(dirPath)
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs()
        }

        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + "/Voice Notes/" + fileName + "." + audioformat)
        // A fresh engine replaces textToSpeech here, and synthesis runs only inside its init
        // callback. This listener is a lambda, so the activity's onInit does not run for it and
        // the language lists are not appended again. The spoken text itself doubles as the
        // utterance id. The chosen language, which names the file, is handed on to it.
        val language = textToSpeech!!.language
        // The language captured before replacement sets the new engine, so file name and speech
        // language match.
        textToSpeech = TextToSpeech(this@NotesTexttoAudio, TextToSpeech.OnInitListener { status ->
                val converter = textToSpeech!!
                converter.language = language

                val pitch: Float = SettingPerf.getIntPitch("pitch").toFloat()
                val synthesisrate: Float = SettingPerf.getInt("sythesisrate").toFloat()
                // Buckets the stored rate: up to 30 gives 0.5, over 30 up to 60 gives 1.0, above
                // 60 gives 2.0. For example, 45 gives normal speed.
                val speed: Float =
                    if (synthesisrate <= 30f) {
                        0.5f
                    } else if (synthesisrate > 30f && synthesisrate <= 60f) {
                        1.0f
                    } else {
                        2.0f
                    }
                converter.setSpeechRate(speed)
                converter.setPitch(pitch)
                val bundle = Bundle()
                bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, processed)
                // The text serves as both utterance text and id. For synthesizeToFile, SUCCESS
                // means the request was queued, and the toast and database row follow on that.
                val result=converter.synthesizeToFile(processed, bundle, file, TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID)
                if (result == TextToSpeech.SUCCESS) {

                    Toast.makeText(
                        this@NotesTexttoAudio,
                        "Audio Saved Successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The row stores the file name with extension as title, the chosen language, a
                    // drawable id and the absolute audio path.
                    val keyValues = HashMap<String, String>()
                    keyValues["title"] =
                        "$fileName.$audioformat"
                    keyValues["sourcelang"] = languagesource
                    // Stores the drawable resource id as a decimal string.
                    keyValues["flag"] = R.drawable.ic_baseline_language_24.toString()
                    keyValues["voice"] = file.absolutePath
                    // The database is opened and closed around each single insert.
                    val databaseAccess: DatabaseAccess= DatabaseAccess.getInstance(this)!!
                    databaseAccess.open()
                    databaseAccess.insertVoiceS(keyValues)
                    databaseAccess.close()
                }
                // A fixed 5000 ms delay, counted from the init callback, decides when the
                // converting dialog closes.
                val handler = Handler()
                handler.postDelayed({
                    runOnUiThread {
                        convertingDialog!!.dismiss()
                    }
                }, 5000)
        })
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, permissions, 30)
    }

    /**
     * Both storage permissions must be granted; either one missing sends convert to
     * requestPermission.
     */
    private fun checkpermission(): Boolean {
        val readResult =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeResult = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return readResult == PackageManager.PERMISSION_GRANTED && writeResult == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reads the Uri line by line and adds '\n' after each line, so "a\r\nb" becomes "a\nb\n". On
     * an IOException it returns what was read so far, and the reader is closed in every case.
     */
    private fun readTextFile(uri: Uri): String {
        val stringBuilder = StringBuilder()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(contentResolver.openInputStream(uri)))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append('\n')
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Replaces the editor text with the given text; nothing else is changed.
     */
    fun convert(text: String) {
        binding.editText.setText(text)
    }

    /**
     * Runs for each engine built with `this`, from onCreate and from a passing data check. Each
     * run rebuilds the lists and forces English, which discards an earlier choice.
     */
    override fun onInit(status: Int) {
        val locales =
            textToSpeech!!.availableLanguages
        // The three lists are filled together, so one index refers to the same language in each.
        // The adapter relies on this alignment. A rebuilt engine fills them afresh.
        checkarray.clear()
        displayLangArray.clear()
        langArray.clear()
        for (locale in locales) {
            checkarray.add(false)
            displayLangArray.add(locale.displayName)
            langArray.add(locale)
        }
        textToSpeech!!.language = Locale.ENGLISH
        // The label is reset along with the engine, but languagesource keeps its last value.
        binding.languagename.text = Locale.ENGLISH.displayName
    }

    // Speaks the message, highlighting each spoken word in textView
    private fun speak(activity: Activity,owner: LifecycleOwner, message: String, textView: TextView) {

        // Map the saved synthesis rate to a speech speed
        val pitch: Float = SettingPerf.getIntPitch("pitch").toFloat()
        // Uses the same pitch and rate-to-speed mapping as TextToAudFile, so playback and saved
        // audio sound alike.
        val synthesisrate: Float = SettingPerf.getInt("sythesisrate").toFloat()
        val speed: Float =
            if (synthesisrate <= 30f) {
                0.5f
            } else if (synthesisrate > 30f && synthesisrate <= 60f) {
                1.0f
            } else {
                2.0f
            }

        // Utilize 'highlighter' to highlight words as they're spoken
          val highlighter=  TextToSpeechHelper.getInstance(activity)
            .registerLifecycle(owner)
            .speak(message)
            .highlight()
            .onHighlight { (start, end) ->
                // This lambda gets invoked at each word highlight callback
                highlightText(textView, start, end,R.color.purple_200)
            }
            .onDone {
                // This lambda gets invoked when TTS engine completes reading provided text
                runOnUiThread {
                    // Puts the editable field back once reading finishes, posted to the UI thread.
                    binding.editText.visibility= View.VISIBLE
                    binding.editTextspeak.visibility=View.GONE


                }
            }
            .onError {
                // This lambda gets invoked when TTS engine encounters an error
                binding.editText.visibility= View.VISIBLE
                // The error path restores the same views as the done path.
                binding.editTextspeak.visibility=View.GONE

            }
            .setPitchAndSpeed(pitch, speed)
        // The helper is given the current engine's language after the chain that starts speaking
        // has been built.
        highlighter.setLanguage(textToSpeech!!.language)
    }

}
