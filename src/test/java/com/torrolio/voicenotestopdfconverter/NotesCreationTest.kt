/*
 * Tests the note-writing screen NotesCreation end to end. Each test reaches it through NotesMain's
 * start button, types into its fields or answers its dialogs, then checks stored rows, written
 * files, the recorder's shadow state or the started intents. rows reads the database back by
 * opening DatabaseOpenHelper directly. Dialogs are always taken from the latest one shown, so each
 * step must act on the dialog the previous click opened. dictate answers the speech recogniser
 * request with a chosen result. BusyMicrophone replaces the MediaRecorder shadow in one test so
 * that prepare fails.
 */
package com.torrolio.voicenotestopdfconverter

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.media.MediaRecorder
import android.os.Environment
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.torrolio.voicenotestopdfconverter.db.DatabaseOpenHelper
import com.torrolio.voicenotestopdfconverter.screen.NotesCreation
import com.torrolio.voicenotestopdfconverter.screen.NotesLanguage
import com.torrolio.voicenotestopdfconverter.screen.NotesMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException

class NotesCreationTest : AppHost() {
    /**
     * A getter, so the public Music directory is looked up at each use rather than once when the
     * test object is built.
     */
    private val music get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)

    /**
     * Goes through NotesMain, so the screen is built from the intent the real button fires; the
     * controller is returned so tests can drive pause, stop, restart and destroy.
     */
    private fun open(): ActivityController<NotesCreation> {
        start<NotesMain>().binding.btnStart.performClick()
        return Robolectric.buildActivity(NotesCreation::class.java, nextStarted()).setup()
    }

    private fun NotesCreation.note(title: String, notes: String) {
        binding.editTitle.setText(title)
        binding.editNotes.setText(notes)
    }

    private fun NotesCreation.fields() = listOf(binding.editTitle.text.toString(), binding.editNotes.text.toString())

    /**
     * Looks only in the most recent dialog; the !! fails the test if that dialog lacks the view.
     */
    private fun <T : View> dialog(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

    private fun nameDialog(name: String) {
        dialog<EditText>(R.id.editRecordTitle).setText(name)
        dialog<View>(R.id.btnRecordOK).performClick()
    }

    /**
     * Starting at 1 skips column 0, so expected maps list only the later columns. Every value is
     * read as a string, which is why flag ids are compared as "${R.drawable...}". generateSequence
     * ends at the first null, which comes once moveToNext() finds no more rows, so an empty table
     * gives an empty list.
     */
    private fun rows(table: String): List<Map<String, String?>> =
        DatabaseOpenHelper(app).use { h ->
            h.readableDatabase.rawQuery("select * from $table", null).use { c ->
                generateSequence { if (c.moveToNext()) (1 until c.columnCount).associate { c.getColumnName(it) to c.getString(it) } else null }.toList()
            }
        }

    /** Taps the microphone (and "type text" when recording is on) and answers the recogniser. */
    private fun dictate(a: NotesCreation, spoken: String): Intent {
        a.binding.btnMicrophone.performClick()
        // With recording on, the microphone first shows a choice dialog, and type text leads on to
        // the recogniser.
        if (a.binding.switchAudioRecord.isChecked) dialog<View>(R.id.btnTypeText).performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        // The recogniser must be launched for result with code 200; receiveResult below answers
        // that same intent.
        assertEquals(200, started.requestCode)
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(spoken)))
        // Returned so callers can check extras such as the language code.
        return started.intent
    }

    /** Job 1: save stores text, language name, flag id and title, toasts "Saved" and clears the fields. */
    @Test
    fun saveStoresNoteInHistory() {
        val a = open().get()
        a.note("Groceries", "buy milk")
        a.binding.btnSave.performClick()
        // rows returns every column except the first, so the map holds the four stored values.
        assertEquals(listOf(mapOf("sourcetext" to "buy milk", "sourcelang" to "English",
            "flag" to "${R.drawable.english_flag}", "title" to "Groceries")), rows("history"))
        assertEquals("Saved", toast())
        assertEquals(listOf("", ""), a.fields())
    }

    /** Empty title, text, share, file name and audio name are refused and nothing is stored, written or recorded. */
    @Test
    fun emptyFieldsAreRefused() {
        val a = open().get()
        a.note("", "buy milk")
        a.binding.btnSave.performClick()
        assertEquals("Please enter title!", toast())
        a.note("Groceries", "")
        a.binding.btnSave.performClick()
        assertEquals("Please enter text first", toast())
        // The share check below expects the same text as the last save toast, so the old toast is
        // cleared to prove share raised its own.
        ShadowToast.reset()
        a.binding.btnShare.performClick()
        assertEquals("Please enter text first", toast())
        assertNull(nextStarted())
        a.note("Groceries", "buy milk")
        a.binding.btnConvert.performClick()
        // In the convert dialog, btnTypeText chooses TXT and btnRecordAudio chooses PDF, as the
        // two convert tests show.
        dialog<View>(R.id.btnTypeText).performClick()
        nameDialog("")
        assertEquals("Enter File Notes Name ...", dialog<EditText>(R.id.editRecordTitle).error.toString())
        a.binding.switchAudioRecord.performClick()
        a.binding.btnMicrophone.performClick()
        dialog<View>(R.id.btnRecordAudio).performClick()
        nameDialog("")
        assertEquals("Enter Audio Notes Name ...", dialog<EditText>(R.id.editRecordTitle).error.toString())
        // Gives any delayed start time to run, so the check shows an empty name starts no
        // recording at all, not just a late one.
        idle(1)
        assertEquals(ShadowMediaRecorder.STATE_INITIAL, shadowOf(a.myAudioRecorder).state)
        assertEquals(listOf(0, 0, 0), listOf("history", "filetable", "voice_notes").map { rows(it).size })
        // filepaths is the folder the converted files are written to, and it stays empty.
        assertEquals(0, File(a.filepaths!!).list()!!.size)
    }

    /** Job 2: convert to TXT writes "title\nnotes" to Notes File/voice<millis>.txt and a txt row. */
    @Test
    fun convertToTxtWritesFileAndRow() {
        val a = open().get()
        a.note("Meeting", "call Anna at noon")
        a.binding.btnConvert.performClick()
        dialog<View>(R.id.btnTypeText).performClick()
        nameDialog("minutes")
        val row = rows("filetable").single()
        assertEquals("txt", row["format"])
        // The typed name "minutes" is not the file name; the file is "voice" plus digits, for
        // example voice123.txt.
        assertTrue(row["name"]!!.matches(Regex("voice\\d+\\.txt")))
        assertEquals(File(music, "Voice Notes/Notes File/" + row["name"]), File(row["path"]!!))
        assertEquals("Meeting\ncall Anna at noon", File(row["path"]!!).readText())
        assertEquals(listOf("", ""), a.fields())
    }

    /** Job 3: convert to PDF writes voice<millis>.pdf with the title and notes paragraphs and a pdf row. */
    @Test
    fun convertToPdfWritesFileAndRow() {
        val a = open().get()
        a.note("Groceries", "buy milk")
        a.binding.btnConvert.performClick()
        dialog<View>(R.id.btnRecordAudio).performClick()
        nameDialog("shopping")
        val row = rows("filetable").single()
        assertEquals("pdf", row["format"])
        assertEquals(File(music, "Voice Notes/Notes File/" + row["name"]), File(row["path"]!!))
        assertTrue(row["name"]!!.matches(Regex("voice\\d+\\.pdf")))
        val text = PdfTextExtractor(PdfReader(row["path"])).getTextFromPage(1)
        // Lines are trimmed and blank ones dropped, so only the two paragraph texts are compared,
        // whatever spacing the extractor returns.
        assertEquals(listOf("Groceries", "buy milk"), text.lines().map { it.trim() }.filter { it.isNotEmpty() })
    }

    /** Job 4: dictation (switch off, then on through "type text") fills the title, then appends to the notes; a cancelled one brings the microphone back. */
    @Test
    fun dictationFillsTitleThenAppendsNotes() {
        val a = open().get()
        a.binding.btnMicrophone.performClick()
        // The microphone stays hidden while the recogniser request is open.
        assertEquals(View.INVISIBLE, a.binding.btnMicrophone.visibility)
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, a.binding.btnMicrophone.visibility)
        a.binding.editNotes.setText("buy milk")
        // The title is empty, so the first result fills the title and the notes keep "buy milk".
        dictate(a, "Groceries")
        assertEquals(listOf("Groceries", "buy milk"), a.fields())
        // With the title set, the next result is appended after a space: "buy milk" plus "and
        // eggs" gives "buy milk and eggs".
        dictate(a, "and eggs")
        assertEquals(listOf("Groceries", "buy milk and eggs"), a.fields())

        // Clear empties only the notes (see shareCopySpeakEditAndClear), so note("", ...) resets
        // the title.
        a.binding.btnClear.performClick()
        a.note("", "call Anna")
        // The same two steps with recording on, where each dictation passes through the type-text
        // choice.
        a.binding.switchAudioRecord.performClick()
        a.binding.editTitle.performClick()
        dictate(a, "Meeting")
        dictate(a, "at noon")
        assertEquals(listOf("Meeting", "call Anna at noon"), a.fields())
    }

    /** Job 5: with the switch on, a titled recording goes to Music/Voice Notes with a voice_notes row; the switch is kept. */
    @Test
    fun recordingSavesVoiceNoteAndSwitchIsKept() {
        // The controller is kept so the screen can be destroyed before it is reopened.
        val c = open()
        val a = c.get()
        a.binding.switchAudioRecord.performClick()
        a.binding.btnMicrophone.performClick()
        dialog<View>(R.id.btnRecordAudio).performClick()
        nameDialog("Lecture")
        // Recording starts only after the idle.
        idle(1)
        val recorder = shadowOf(a.myAudioRecorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        val out = recorder.outputPath
        // out is the assertion message, so a failure prints the real path; the file name is
        // "voice", a space, digits and .mp3.
        assertTrue(out, out.matches(Regex(Regex.escape(File(music, "Voice Notes").path) + "/voice \\d+\\.mp3")))
        dialog<View>(R.id.btnClose).performClick()
        // Close stops and releases the recorder, and the row is saved at that point.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
        assertEquals(listOf(mapOf("title" to "Lecture", "voice" to out, "flag" to "${R.drawable.english_flag}",
            "sourcelang" to "English")), rows("voice_notes"))
        assertEquals("saved", toast())
        // Destroying the screen and opening a new one shows that the switch state outlives the
        // screen.
        c.pause().stop().destroy()
        assertTrue(open().get().binding.switchAudioRecord.isChecked)
    }

    /** A microphone held by another app: prepare fails, and a recorder left so refuses stop and a new setup, as on a device. */
    @Implements(MediaRecorder::class)
    class BusyMicrophone : ShadowMediaRecorder() {
        companion object { var busy = false }

        @Implementation override fun prepare() { if (busy) throw IOException("busy") else super.prepare() }
        /**
         * check throws IllegalStateException, so stopping a recorder whose prepare failed fails,
         * as it would on a device.
         */
        @Implementation override fun stop() { check(state == STATE_RECORDING); super.stop() }
        /**
         * A recorder must be new or reset before its source is set again, so reusing the failed
         * one throws.
         */
        @Implementation override fun setAudioSource(source: Int) { check(state == STATE_INITIAL); super.setAudioSource(source) }
    }

    /** Job 5, error path: a recording the busy microphone refused saves nothing, and the next one records and saves. */
    @Test
    @Config(shadows = [BusyMicrophone::class])
    fun recordingAgainAfterBusyMicrophone() {
        val a = open().get()
        a.binding.switchAudioRecord.performClick()
        // The first pass is busy and the second is free; only the second may leave a row.
        for (busy in listOf(true, false)) {
            BusyMicrophone.busy = busy
            a.binding.btnMicrophone.performClick()
            dialog<View>(R.id.btnRecordAudio).performClick()
            nameDialog("Lecture")
            idle(1)
            dialog<View>(R.id.btnClose).performClick()
        }
        assertEquals(listOf("Lecture"), rows("voice_notes").map { it["title"] })
    }

    /** Job 6: choosing German in NotesLanguage sets txtcode, the next note's flag and the dictation code. */
    @Test
    fun languageChoiceReachesNameFlagAndDictation() {
        val c = open()
        val a = c.get()
        a.binding.btnLanguage.performClick()
        // Pausing before the language screen is created and stopping after it matches the order
        // Android uses when one activity opens another.
        c.pause()
        val lang = Robolectric.buildActivity(NotesLanguage::class.java, nextStarted()).setup().get()
        c.stop()
        val list = lang.binding.selectLangRecylerView
        // There are 59 languages, and position 19 is German. It is scrolled into view so its view
        // holder exists before the click.
        assertEquals(59, list.adapter!!.itemCount)
        list.scrollToPosition(19)
        idle(1)
        list.findViewHolderForAdapterPosition(19)!!.itemView.performClick()
        assertTrue(lang.isFinishing)
        // restart and resume bring the screen back in front so it can show the choice.
        c.restart().resume()
        assertEquals("German", a.binding.txtcode.text.toString())
        a.note("Meeting", "call Anna at noon")
        a.binding.btnSave.performClick()
        assertEquals(listOf("German", "${R.drawable.german_flag}"), rows("history").single().let { listOf(it["sourcelang"], it["flag"]) })
        assertEquals("de", dictate(a, "Besprechung").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }

    /** Job 7: share sends the notes, copy fills the clipboard, speak reads both, edit writes both back, clear empties the notes. */
    @Test
    fun shareCopySpeakEditAndClear() {
        val a = open().get()
        a.note("Groceries", "buy milk")
        a.binding.btnShare.performClick()
        val send = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "buy milk"), listOf(send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
        a.binding.copyTextImageview.performClick()
        assertEquals("buy milk", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        a.binding.btnSpeak.performClick()
        // Speech reads fixed labels, with the title and the notes between them.
        assertEquals("Notes Title Groceries Notes Description buy milk", shadowOf(a.textToSpeech).lastSpokenText)
        a.binding.btnEdit.performClick()
        assertEquals("buy milk", dialog<EditText>(R.id.notesEdit).text.toString())
        dialog<EditText>(R.id.titleEdit).setText("Meeting")
        dialog<EditText>(R.id.notesEdit).setText("call Anna at noon")
        dialog<View>(R.id.btnOk).performClick()
        assertEquals(listOf("Meeting", "call Anna at noon"), a.fields())
        a.binding.btnClear.performClick()
        assertEquals(listOf("Meeting", ""), a.fields())
    }

    /** Job 8: the back arrow shows the loaded interstitial and closes once it is dismissed; a subscriber's system back closes at once; NotesLanguage's back closes it. */
    @Test
    fun backClosesScreens() {
        val a = open().get()
        // A LoadedAd is set as the screen's interstitial so the back arrow has an ad to show.
        val ad = LoadedAd().also { a.intrestial = it }
        a.binding.back.performClick()
        // The ad is shown but the screen is not yet finishing; it closes only when the dismiss
        // callback runs.
        assertEquals(listOf(true, false), listOf(ad.shown, a.isFinishing))
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertTrue(a.isFinishing)
        // Set before the second screen opens, so that screen starts subscribed.
        subscribed(true)
        val b = open().get()
        val unseen = LoadedAd().also { b.intrestial = it }
        b.binding.btnLanguage.performClick()
        val lang = Robolectric.buildActivity(NotesLanguage::class.java, nextStarted()).setup().get()
        lang.binding.btnBack.performClick()
        assertTrue(lang.isFinishing)
        // Both key down and key up are sent, as a real back key press would send them.
        b.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        b.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The subscriber's ad is never shown, and the screen finishes at once.
        assertEquals(listOf(false, true), listOf(unseen.shown, b.isFinishing))
    }
}
