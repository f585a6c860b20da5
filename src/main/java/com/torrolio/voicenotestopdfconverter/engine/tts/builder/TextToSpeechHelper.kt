package com.torrolio.voicenotestopdfconverter.engine.tts.builder

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

/**
 * Speaks a message on a shared [TextToSpeech] engine and reports its progress. It is set up by a
 * chain of calls; the speech starts after the chain, once the engine is ready. Callbacks run on
 * the main thread.
 */
class TextToSpeechHelper private constructor(context: Context) {

    private val main = Handler(Looper.getMainLooper())
    /**
     * Null until the engine reports init; then TextToSpeech.SUCCESS or an error code.
     */
    private var status: Int? = null
    private var message: String? = null
    private var highlighting = false
    private var pitch = 1f
    private var speed = 1f
    private var locale: Locale? = null
    private var highlightListener: (Pair<Int, Int>) -> Unit = {}
    private var doneListener: () -> Unit = {}
    private var errorListener: () -> Unit = {}

    // The engine may report init on another thread; the speech is started on the main thread.
    private val tts = TextToSpeech(context) { main.post { status = it; flush() } }

    /**
     * Shared by every registered owner: the first of them to be destroyed shuts the engine down
     * for all.
     */
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            tts.stop()
            tts.shutdown()
            // This engine cannot speak after shutdown, so clearing instance makes getInstance
            // build a new one.
            instance = null
        }
    }

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                main.post { doneListener() }
            }

            // onError(utteranceId, errorCode) calls this one by default.
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                main.post { errorListener() }
            }

            override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                // Read on the engine's thread as each word starts; words spoken while it is off
                // are not reported.
                if (highlighting) main.post { highlightListener(start to end) }
            }
        })
    }

    /** Stops and shuts down the engine when [owner] is destroyed; [getInstance] then makes a new one. */
    fun registerLifecycle(owner: LifecycleOwner): TextToSpeechHelper = apply {
        owner.lifecycle.addObserver(observer)
    }

    /** Queues [message] to be spoken, replacing anything being spoken, once this chain has run. */
    fun speak(message: String): TextToSpeechHelper = apply {
        this.message = message
        // Before init, flush runs from the init callback instead. Posting lets the rest of a
        // main-thread chain set pitch, language and listeners first.
        if (status != null) main.post { flush() }
    }

    /** Turns on reporting of each spoken word's range to [onHighlight]. */
    fun highlight(): TextToSpeechHelper = apply { highlighting = true }

    /** Called with the (start, end) character range of each word as it is spoken. */
    fun onHighlight(listener: (Pair<Int, Int>) -> Unit): TextToSpeechHelper =
        apply { highlightListener = listener }

    /** Called when the message has been spoken. */
    fun onDone(listener: () -> Unit): TextToSpeechHelper = apply { doneListener = listener }

    /** Called when the engine fails to start or to speak the message. */
    fun onError(listener: () -> Unit): TextToSpeechHelper = apply { errorListener = listener }

    /** Sets the pitch and speech rate (1.0 is normal) of the speech. */
    fun setPitchAndSpeed(pitch: Float, speed: Float): TextToSpeechHelper = apply {
        this.pitch = pitch
        this.speed = speed
    }

    /** Sets the language of the speech; null keeps the engine's language. */
    fun setLanguage(locale: Locale?): TextToSpeechHelper = apply { this.locale = locale }

    private fun flush() {
        // Clearing the message means each speak is spoken once. A second speak before the flush
        // replaces the earlier message; a flush with nothing queued does nothing.
        val text = message ?: return
        message = null
        // When init failed, the message is dropped.
        if (status != TextToSpeech.SUCCESS) {
            errorListener()
            return
        }
        tts.setPitch(pitch)
        tts.setSpeechRate(speed)
        locale?.let { tts.setLanguage(it) }
        // QUEUE_FLUSH cuts off whatever is being spoken. Every utterance shares one id, so the
        // listeners can't tell messages apart.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), UTTERANCE_ID)
    }

    companion object {
        private const val UTTERANCE_ID = "TextToSpeechHelper"
        /**
         * Built on the application context, so the shared engine holds no activity across screens.
         */
        private var instance: TextToSpeechHelper? = null

        /** Returns the shared helper, creating it and its engine when there is none. */
        fun getInstance(context: Context): TextToSpeechHelper =
            instance ?: TextToSpeechHelper(context.applicationContext).also { instance = it }
    }
}
