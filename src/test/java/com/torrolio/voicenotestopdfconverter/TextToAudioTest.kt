/*
 * Drives the text-to-audio screen through each of its buttons: opening, clipboard actions, file
 * picking, speech recognition, speaking with word highlighting, the language dialog, conversion to
 * a saved audio file, and back. EngineShadow replaces TextToSpeech, and its fixed voices give the
 * language dialog four rows in a known order. Helpers open the screen either from the main screen
 * or from a saved note's row in history. Engines stay uninitialised until a test calls ready,
 * which fires the recorded init listener with a chosen status. Speaking goes through a second
 * engine that TextToSpeechHelper holds, which is reached by reflection.
 */
package com.torrolio.voicenotestopdfconverter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.db.DatabaseOpenHelper
import com.torrolio.voicenotestopdfconverter.engine.tts.builder.TextToSpeechHelper
import com.torrolio.voicenotestopdfconverter.screen.NotesHistory
import com.torrolio.voicenotestopdfconverter.screen.NotesMain
import com.torrolio.voicenotestopdfconverter.screen.NotesTexttoAudio
import com.torrolio.voicenotestopdfconverter.screen.NotesVoiceHistory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.util.Locale

@Config(shadows = [TextToAudioTest.EngineShadow::class])
class TextToAudioTest : AppHost() {
    /** The device's speech engine: English and German voices installed, French listed but not installed, Italian listed with no voice. */
    @Implements(TextToSpeech::class)
    class EngineShadow : ShadowTextToSpeech() {
        /**
         * Only French carries the not-installed feature, so its voice is present but counts as not
         * installed, while English and German have no missing features.
         */
        private val voices = listOf(Locale.ENGLISH, Locale.FRENCH, Locale.GERMAN).map {
            val missing = if (it == Locale.FRENCH) setOf(TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED) else setOf()
            Voice(it.language, it, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, missing)
        }

        /**
         * This reports the locale last set through setLanguage, as ShadowTextToSpeech records it,
         * so assertions see the screen's choice.
         */
        @Implementation fun getLanguage(): Locale? = currentLanguage
        /**
         * Order is kept: English, French and German from the voices, then Italian appended with no
         * Voice behind it. The dialog rows 0 to 3 follow this order.
         */
        @Implementation fun getAvailableLanguages(): Set<Locale> = voices.mapTo(LinkedHashSet()) { it.locale } + Locale.ITALIAN
        @Implementation public override fun getVoices(): Set<Voice> = voices.toSet()
        /**
         * This gives null when the current language is Italian or unset, because only three voices
         * exist.
         */
        @Implementation public override fun getVoice(): Voice? = voices.firstOrNull { it.locale == currentLanguage }
    }

    private val one = "Good morning, read this aloud"
    private val two = "Buy milk and call the plumber"

    /**
     * Builds the activity from an intent that another screen started, takes it through setup to
     * resumed, and then idles so that work posted during creation finishes.
     */
    private fun screen(intent: Intent) =
        Robolectric.buildActivity(NotesTexttoAudio::class.java, intent).setup().get().also { idle() }

    private fun fromMain(): NotesTexttoAudio {
        // The click only records a start intent, and the screen is then built by hand from that
        // intent.
        start<NotesMain>().binding.texttoAudionotes.performClick()
        return screen(nextStarted()!!)
    }

    private fun fromNote(text: String): NotesTexttoAudio {
        // Inserts one note directly into the database, so the history list shows it as its first
        // row.
        DatabaseAccess.getInstance(app)!!.apply {
            open()
            insertrecord(hashMapOf("sourcetext" to text, "sourcelang" to "English", "flag" to "0", "title" to "Note"))
            close()
        }
        val list = start<NotesHistory>().binding.historyRecyclerView
        // Idling lets the list lay out its rows before the first row's voice button is clicked.
        // That click starts this screen carrying the note's text.
        idle()
        list.getChildAt(0).findViewById<View>(R.id.voice)!!.performClick()
        return screen(nextStarted()!!)
    }

    /**
     * Engines do not initialise on their own here. This calls the listener passed to the
     * TextToSpeech constructor, with SUCCESS unless another status is given.
     */
    private fun ready(tts: TextToSpeech?, status: Int = TextToSpeech.SUCCESS) =
        shadowOf(tts).onInitListener.onInit(status)

    /**
     * TextToSpeechHelper keeps its engine in a private field named tts. Reflection reads it from
     * the app's helper instance, which is the engine that speak sends text to.
     */
    private fun helperTts() = TextToSpeechHelper::class.java.getDeclaredField("tts")
        .apply { isAccessible = true }.get(TextToSpeechHelper.getInstance(app)) as TextToSpeech

    private fun languages(a: NotesTexttoAudio): RecyclerView {
        a.binding.language.performClick()
        idle()
        // The language label opens a dialog, and the latest dialog is taken to be that one.
        return ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.languageslist)!!
    }

    /**
     * Clicks a row of the language dialog and returns whatever dialog is latest afterwards. That
     * is the language dialog itself if the row only closed it, or a download dialog if the row
     * opened one.
     */
    private fun choose(a: NotesTexttoAudio, row: Int): Dialog {
        languages(a).getChildAt(row).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun text(a: NotesTexttoAudio) = a.binding.editText.text.toString()

    /** Job 1: opens empty from the main screen, and with the note's text from a saved note's voice button. */
    @Test
    fun opensEmptyFromMainAndWithNoteTextFromVoiceButton() {
        assertEquals("", text(fromMain()))
        assertEquals(two, text(fromNote(two)))
    }

    /** Job 2: paste, copy and clear go through the clipboard with their toasts; empty cases. */
    @Test
    fun clipboardPasteCopyAndClear() {
        val a = fromMain()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // With nothing on the clipboard, paste leaves the editor empty and shows no toast. Copy
        // and clear refuse an empty editor, each with its own message.
        a.binding.pasttext.performClick()
        assertEquals("", text(a))
        assertNull(toast())
        a.binding.copytext.performClick()
        assertEquals("Enter Text for Copy", toast())
        a.binding.delettext.performClick()
        assertEquals("Enter Text for Speak", toast())
        clipboard.setPrimaryClip(ClipData.newPlainText("label", one))
        a.binding.pasttext.performClick()
        assertEquals(one, text(a))
        assertEquals("Text Pasted", toast())
        // Editing the text directly means copy takes the current text, not the text pasted
        // earlier.
        a.binding.editText.setText(two)
        a.binding.copytext.performClick()
        assertEquals(two, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text Copy to Clipboard", toast())
        a.binding.delettext.performClick()
        assertEquals("", text(a))
        // Clear also overwrites the clipboard with empty text, as well as emptying the editor.
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text Clear", toast())
    }

    /** Job 3: pickfile asks for a text/plain document and puts its lines in the editor. */
    @Test
    fun pickFileReadsChosenTextDocument() {
        val a = fromMain()
        a.binding.pickfile.performClick()
        // The picker is launched for a result, and the shadow records that intent so the test can
        // answer it with the same intent.
        val asked = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
        assertEquals("text/plain", asked.type)
        // A file URI stands for the picked document. Each line comes back followed by a newline,
        // including the last one.
        val file = File(app.cacheDir, "list.txt").apply { writeText("$one\n$two\n") }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals("$one\n$two\n", text(a))
    }

    /** Job 4: mic starts the free-form speech recogniser; its first result replaces the text. */
    @Test
    fun micReplacesTextWithFirstRecognitionResult() {
        val a = fromNote(one)
        a.binding.mic.performClick()
        val asked = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))
        // Two results are returned, and only the first one, two, ends up in the editor, replacing
        // the note's text one.
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(two, one))
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, heard)
        assertEquals(two, text(a))
    }

    /** Job 5: speak shows the text, speaks it in the screen's language, highlights the reported word and restores the editor when done. */
    @Test
    fun speakHighlightsSpokenWordAndRestoresEditorWhenDone() {
        val a = fromMain()
        // Speak with an empty editor only shows a toast. The screen's own engine is then readied
        // before any text is entered.
        a.binding.speak.performClick()
        assertEquals("Enter Text for Speak", toast())
        ready(a.textToSpeech)
        a.binding.editText.setText(one)
        // While speaking, a read-only copy of the text replaces the editable field.
        a.binding.speak.performClick()
        assertEquals(View.GONE, a.binding.editText.visibility)
        assertEquals(View.VISIBLE, a.binding.editTextspeak.visibility)
        // The helper's engine only exists once speak has been clicked. It is readied, and one
        // queued main-looper task is run before the spoken text is checked.
        val tts = helperTts()
        idle()
        ready(tts)
        shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(one, shadowOf(tts).lastSpokenText)
        // No language was chosen, so the helper speaks in English, the screen's starting language.
        assertEquals(Locale.ENGLISH, shadowOf(tts).currentLanguage)
        // Simulates the engine reporting characters 5 to 12 of the utterance with id
        // TextToSpeechHelper. In "Good morning, read this aloud" that range is "morning", so after
        // idling exactly one purple_200 background span covers 5 to 12.
        shadowOf(tts).utteranceProgressListener.onRangeStart("TextToSpeechHelper", 5, 12, 0)
        idle()
        val shown = a.binding.editTextspeak.text as Spanned
        val span = shown.getSpans(0, shown.length, BackgroundColorSpan::class.java).single()
        assertEquals(one, shown.toString())
        assertEquals(ContextCompat.getColor(a, R.color.purple_200), span.backgroundColor)
        assertEquals(5 to 12, shown.getSpanStart(span) to shown.getSpanEnd(span))
        assertEquals(View.VISIBLE, a.binding.editText.visibility)
        assertEquals(View.GONE, a.binding.editTextspeak.visibility)
    }

    /** Job 5, error path: when the engine fails, nothing is spoken and the editor comes back. */
    @Test
    fun speakFailureRestoresEditor() {
        val a = fromNote(two)
        a.binding.speak.performClick()
        assertEquals(View.VISIBLE, a.binding.editTextspeak.visibility)
        // When the engine fails to initialise, the helper never speaks. After idling, the editor
        // is shown again and the read-only copy is hidden.
        ready(helperTts(), TextToSpeech.ERROR)
        idle()
        assertNull(shadowOf(helperTts()).lastSpokenText)
        assertEquals(View.VISIBLE, a.binding.editText.visibility)
        assertEquals(View.GONE, a.binding.editTextspeak.visibility)
    }

    /** Job 6: the language dialog lists the engine's languages; an installed voice is shown, a missing or absent one offers check and install. */
    @Test
    fun languageDialogSetsInstalledVoiceOrOffersDownload() {
        val a = fromMain()
        ready(a.textToSpeech)
        val list = languages(a)
        // Reads each row's name label in row order.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }
        assertEquals(listOf("English", "French", "German", "Italian"), names)
        // Row 2 is German, which is installed. Clicking it sets the label and the engine's
        // language, and closes the dialog.
        list.getChildAt(2).performClick()
        assertEquals("German", a.binding.languagename.text.toString())
        assertEquals(Locale.GERMAN, a.textToSpeech!!.language)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Row 1 is French, listed but not installed. Clicking it opens a download dialog, and the
        // language stays German.
        val download = choose(a, 1)
        assertTrue(download.isShowing)
        assertEquals("German", a.binding.languagename.text.toString())
        // download1 starts the engine's data check for a result with MY_DATA_CHECK_CODE, and
        // closes the download dialog.
        download.findViewById<View>(R.id.download1)!!.performClick()
        val check = shadowOf(a).nextStartedActivityForResult
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.action)
        assertEquals(a.MY_DATA_CHECK_CODE, check.requestCode)
        assertFalse(download.isShowing)
        // download2 starts the install action as a plain start, not for a result.
        choose(a, 1).findViewById<View>(R.id.download2)!!.performClick()
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, nextStarted()!!.action)
        // Row 3 is Italian, which has no voice at all, and it also brings up the download dialog.
        assertTrue(choose(a, 3).isShowing)
    }

    /** Job 7: convert asks for storage; once granted it writes the audio file in the chosen language and its row, shown on the voice list; empty text writes nothing. */
    @Test
    fun convertAfterPermissionGrantWritesAudioFileAndRow() {
        val a = fromNote(two)
        ready(a.textToSpeech)
        // The language is switched to German through row 2 before converting.
        choose(a, 2)
        a.binding.convert.performClick()
        // Convert first asks for read and write storage. The test grants both in the shadow and
        // then delivers the grant result itself, because Robolectric does not answer the request
        // on its own.
        val asked = shadowOf(a).lastRequestedPermission
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertArrayEquals(storage, asked.requestedPermissions)
        shadowOf(app).grantPermissions(*storage)
        a.onRequestPermissionsResult(asked.requestCode, storage, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        // The grant starts the conversion behind a progress dialog.
        val converting = ShadowDialog.getLatestDialog()
        assertTrue(converting.isShowing)
        // a.textToSpeech is read again here, so this readies whatever engine the field holds after
        // the grant. Only then are the file, the row and the success toast produced.
        ready(a.textToSpeech)
        assertEquals("Audio Saved Successfully", toast())
        assertEquals(Locale.GERMAN, a.textToSpeech!!.language)
        // Reads the four columns of the only voice_notes row, and fails if there is not exactly
        // one row.
        val (title, voice, lang, flag) = DatabaseOpenHelper(app).readableDatabase.use { db ->
            db.rawQuery("select title, voice, sourcelang, flag from voice_notes", null).use { c ->
                assertEquals(1, c.count)
                c.moveToFirst()
                List(4) { c.getString(it) }
            }
        }
        // The title is the language name, an underscore, 16 or 17 digits and .mp3.
        assertTrue(title, title.matches(Regex("German_\\d{16,17}\\.mp3")))
        // The file sits in Voice Notes under the public Music folder, and the voice column stores
        // its absolute path.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Voice Notes/$title")
        assertEquals(file.absolutePath, voice)
        assertEquals("German", lang)
        // The flag column holds the language icon's resource id written as a string.
        assertEquals(R.drawable.ic_baseline_language_24.toString(), flag)
        // Under Robolectric's engine the saved file holds the text itself, so after trimming it
        // equals two.
        assertEquals(two, file.readText().trim())
        // The progress dialog is still showing after idle(4) and is gone after one more idle(1),
        // so its dismissal is delayed.
        idle(4)
        assertTrue(converting.isShowing)
        idle(1)
        assertFalse(converting.isShowing)
        // An empty editor is refused with a toast. The Voice Notes folder still holds only the one
        // file.
        a.binding.editText.setText("")
        a.binding.convert.performClick()
        assertEquals("Enter Text First.", toast())
        assertEquals(1, file.parentFile!!.list()!!.size)
        // The voice history screen lists the new row: its title ends with the file name and its
        // flag image is set.
        val list = start<NotesVoiceHistory>().binding.voiceHistoryRecyclerView
        idle()
        val shown = list.getChildAt(0)
        assertTrue(shown.findViewById<TextView>(R.id.titleTextView)!!.text.endsWith(title))
        assertNotNull(shown.findViewById<ImageView>(R.id.from_flag)!!.drawable)
    }

    /** Job 8: back closes the screen. */
    @Test
    fun backFinishes() {
        val a = fromMain()
        a.binding.back.performClick()
        assertTrue(a.isFinishing)
    }
}
