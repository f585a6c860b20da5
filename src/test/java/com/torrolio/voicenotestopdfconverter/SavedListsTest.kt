package com.torrolio.voicenotestopdfconverter

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrolio.voicenotestopdfconverter.adapter.HistoryAdapter
import com.torrolio.voicenotestopdfconverter.databinding.NotesmainBinding
import com.torrolio.voicenotestopdfconverter.screen.NotesConvert
import com.torrolio.voicenotestopdfconverter.screen.NotesCreation
import com.torrolio.voicenotestopdfconverter.screen.NotesHistory
import com.torrolio.voicenotestopdfconverter.screen.NotesLanguage
import com.torrolio.voicenotestopdfconverter.screen.NotesMain
import com.torrolio.voicenotestopdfconverter.screen.NotesTexttoAudio
import com.torrolio.voicenotestopdfconverter.screen.NotesVoiceHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class SavedListsTest : AppHost() {
    /**
     * Reified, so the started intent can be checked against `T` before the screen is built.
     */
    private inline fun <reified T : Activity> fromMain(button: NotesmainBinding.() -> View): T {
        start<NotesMain>().binding.button().performClick()
        return start(nextStarted()!!.also { assertEquals(T::class.java.name, it.component!!.className) })
    }

    private fun rows(rv: RecyclerView): List<View> {
        // A 1080×5000 exact layout binds every row; a shorter one leaves later positions without
        // holders and the `!!` fails.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(5000, EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Compares drawables by the resource id they were created from.
     */
    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id)!!.drawable).createdFromResId
    private fun tap(row: View, id: Int) = row.findViewById<View>(id)!!.performClick()
    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    private fun name(title: String) {
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editRecordTitle)!!.setText(title)
        tap(R.id.btnRecordOK)
    }

    /**
     * Recording paths, oldest first.
     */
    private val recorded = mutableListOf<String>()

    /** Saves, converts and records on the notes screen: notes Shop then Trip, a TXT then a PDF, voice notes A then B (Afrikaans from the language screen for the later ones); keeps the recordings' files in [recorded]. */
    private fun makeRows() {
        val c = fromMain<NotesCreation> { btnStart }
        fun note(t: String, s: String, convert: Int, voice: String) {
            // The title and text are set again before each button, because saving clears the
            // fields.
            for (button in listOf(c.binding.btnSave, c.binding.btnConvert)) c.binding.run { editTitle.setText(t); editNotes.setText(s); button.performClick() }
            tap(convert)
            name(t)
            // Set directly instead of clicked, since a click would turn it off again on the second
            // note.
            c.binding.switchAudioRecord.isChecked = true
            c.binding.btnMicrophone.performClick()
            tap(R.id.btnRecordAudio)
            name(voice)
            // Read right after naming, before close releases the recorder.
            recorded += c.outputFile!!
            idle(1)
            tap(R.id.btnClose)
        }
        note("Shop", "buy milk", R.id.btnTypeText, "Memo A")
        c.binding.btnLanguage.performClick()
        val rv = start<NotesLanguage>(nextStarted()).binding.selectLangRecylerView
        // The holder for position 0 is built and bound by hand; that row is Afrikaans.
        rv.adapter!!.run { createViewHolder(rv, 0).also { bindViewHolder(it, 0) } }.itemView.performClick()
        note("Trip", "pack bags", R.id.btnRecordAudio, "Memo B")
    }

    private fun <T : Activity> emptyThenRows(open: () -> T, list: T.() -> RecyclerView, nolayout: T.() -> View): Pair<T, List<View>> {
        // Before any rows exist, the list is hidden and nolayout is shown.
        open().run { assertEquals(listOf(View.GONE, View.VISIBLE), listOf(list().visibility, nolayout().visibility)) }
        makeRows()
        val a = open()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(a.list().visibility, a.nolayout().visibility))
        return a to rows(a.list())
    }

    private fun notes() = emptyThenRows({ fromMain<NotesHistory> { btnMyNotes } }, { binding.historyRecyclerView }, { binding.nolayout })
    private fun voices() = emptyThenRows({ fromMain<NotesVoiceHistory> { btnVoiceNotes } }, { binding.voiceHistoryRecyclerView }, { binding.nolayout })
    private fun files() = emptyThenRows({ fromMain<NotesConvert> { btnpdf } }, { binding.voiceHistoryRecyclerView }, { binding.nolayout })

    /** Yes on the delete dialog removes each row in turn, the list refreshing down to nolayout; No keeps the row. */
    private fun deleteRows(list: () -> RecyclerView, nolayout: View, shown: View.() -> String) {
        // Rows are compared by their shown text, since each refresh builds new views.
        var left = rows(list())
        tap(left[0], R.id.delete)
        ShadowAlertDialog.getLatestAlertDialog().run {
            assertEquals("Are you sure want to delete?", shadowOf(this).message)
            getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            idle()
        }
        assertEquals(left.map(shown), rows(list()).map(shown))
        while (left.isNotEmpty()) {
            tap(left[0], R.id.delete)
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // The first row is deleted each time and the rest move up; after the last one, nothing
            // is left to lay out.
            left = if (left.size > 1) rows(list()).also { assertEquals(left.drop(1).map(shown), it.map(shown)) } else emptyList()
        }
        assertEquals(View.VISIBLE, nolayout.visibility)
        assertEquals(View.GONE, list().visibility)
    }

    /** Job 1: notes newest first with title, text, language name and flag; nolayout when none. */
    @Test
    fun notesListNewestFirst() {
        val (_, r) = notes()
        // Newest first: Trip, saved second, comes before Shop.
        assertEquals(listOf("Trip", "pack bags", "Afrikaans", R.drawable.afrikaans_flag, "Shop", "buy milk", "English", R.drawable.english_flag),
            r.flatMap { listOf(it.text(R.id.titleTextView), it.text(R.id.source), it.text(R.id.sourcelang), it.icon(R.id.from_flag)) })
    }

    /** Job 2: btn_up_down opens and closes each row's action buttons. */
    @Test
    fun upDownTogglesActionButtons() {
        for (row in notes().second) {
            val buttons = row.findViewById<View>(R.id.info_buttons)!!
            assertEquals(View.GONE, buttons.visibility)
            tap(row, R.id.btn_up_down)
            assertEquals(View.VISIBLE, buttons.visibility)
            tap(row, R.id.btn_up_down)
            assertEquals(View.GONE, buttons.visibility)
        }
    }

    /** Job 3: speaker speaks, copy clips with the snackbar, share sends plain text through a chooser, each the row's own text. */
    @Test
    fun speakCopyShareTheRowsText() {
        val (h, r) = notes()
        val tts = shadowOf((h.binding.historyRecyclerView.adapter as HistoryAdapter).textToSpeech)
        for ((row, text) in r.zip(listOf("pack bags", "buy milk"))) {
            tap(row, R.id.speaker)
            assertEquals(text, tts.lastSpokenText)
            tap(row, R.id.copy)
            // Lets the snackbar appear before its text is read.
            idle()
            assertEquals(text, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
            assertEquals("Text Copied... ", h.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
            tap(row, R.id.share)
            val chooser = nextStarted()!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.run {
                assertEquals(listOf(Intent.ACTION_SEND, "text/plain", text), listOf(action, type, getStringExtra(Intent.EXTRA_TEXT)))
            }
        }
    }

    /** Job 4: voice opens the text-to-audio screen with the row's text in its editor. */
    @Test
    fun voiceOpensTextToAudioWithText() {
        for ((row, text) in notes().second.zip(listOf("pack bags", "buy milk"))) {
            tap(row, R.id.voice)
            val i = nextStarted()!!
            assertEquals(listOf(NotesTexttoAudio::class.java.name, text), listOf(i.component!!.className, i.getStringExtra("text")))
            assertEquals(text, start<NotesTexttoAudio>(i).binding.editText.text.toString())
        }
    }

    /** Job 5: delete asks; No keeps the note, Yes removes it and the list refreshes. */
    @Test
    fun deleteNotes() {
        val (h, _) = notes()
        deleteRows({ h.binding.historyRecyclerView }, h.binding.nolayout) { text(R.id.titleTextView) }
    }

    /** Job 6: voice notes newest first with their recording's path as title, language name and flag; nolayout when none. */
    @Test
    fun voiceNotesListNewestFirst() {
        val (_, r) = voices()
        assertEquals(listOf(recorded[1], "Afrikaans", R.drawable.afrikaans_flag, recorded[0], "English", R.drawable.english_flag),
            r.flatMap { listOf(it.text(R.id.titleTextView), it.text(R.id.sourcelang), it.icon(R.id.from_flag)) })
    }

    /** Job 7: a tap opens the row's recording as audio through the FileProvider with read permission; with no player app it says so. */
    @Test
    fun voiceTapOpensAudioFile() {
        makeRows()
        val r = rows(fromMain<NotesVoiceHistory> { btnVoiceNotes }.binding.voiceHistoryRecyclerView)
        // `recorded` is oldest first and the list newest first, hence reversed.
        for ((row, file) in r.zip(recorded.reversed())) {
            row.performClick()
            val i = nextStarted()!!
            // The FileProvider path starts at "external" with spaces encoded, e.g. "Voice Notes"
            // becomes "Voice%20Notes".
            assertEquals(listOf(Intent.ACTION_VIEW, "audio/*", "content://${app.packageName}.provider/external/Music/Voice%20Notes/" + Uri.encode(File(file).name)),
                listOf(i.action, i.type, i.data.toString()))
            assertTrue(i.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        }
        // From here a start with no matching activity throws `ActivityNotFoundException`, which
        // brings up the screen's "no app" toast.
        shadowOf(app).checkActivities(true)
        r[0].performClick()
        assertEquals("No app found to open this file", toast())
    }

    /** Job 8: delete with Yes removes the voice note and the list refreshes. */
    @Test
    fun deleteVoiceNotes() {
        val (v, _) = voices()
        deleteRows({ v.binding.voiceHistoryRecyclerView }, v.binding.nolayout) { text(R.id.sourcelang) }
    }

    /** Job 9: TXT and PDF files newest first, the PDF icon for pdf and the notes icon for txt; nolayout when none. */
    @Test
    fun filesListNewestFirst() {
        val (_, r) = files()
        assertEquals(listOf(".pdf", R.drawable.ic_pdf_file, ".txt", R.drawable.ic_notes), r.flatMap { listOf(it.text(R.id.name).takeLast(4), it.icon(R.id.icon1)) })
        // The older row is the TXT file with "title\nnotes"; the PDF is only checked to be
        // non-empty.
        assertEquals(listOf("Shop\nbuy milk", true), listOf(File(r[1].text(R.id.path)).readText(), File(r[0].text(R.id.path)).length() > 0))
    }

    /** Job 10: a tap opens the file through the FileProvider, as application/pdf for pdf and as any type for txt; with no viewer app it says so. */
    @Test
    fun fileTapOpensByFormat() {
        val r = files().second
        for ((row, type) in r.zip(listOf("application/pdf", "*/*"))) {
            tap(row, R.id.clickLayout)
            val i = nextStarted()!!
            assertEquals(listOf(Intent.ACTION_VIEW, type, "content://${app.packageName}.provider/external/Music/Voice%20Notes/Notes%20File/" + row.text(R.id.name)),
                listOf(i.action, i.type, i.data.toString()))
            assertTrue(i.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        }
        shadowOf(app).checkActivities(true)
        for (row in r) {
            // Reset so each row's assertion sees its own toast.
            ShadowToast.reset()
            tap(row, R.id.clickLayout)
            assertEquals("No app found to open this file", toast())
        }
    }

    /** Job 11: delete with Yes removes the file row and the list refreshes. */
    @Test
    fun deleteFiles() {
        val (f, _) = files()
        deleteRows({ f.binding.voiceHistoryRecyclerView }, f.binding.nolayout) { text(R.id.name) }
    }

    /** The back button and system back close each list: without a subscription once the loaded interstitial is dismissed, with one at once. */
    @Test
    fun backShowsInterstitialUnlessSubscribedAndClosesEachList() {
        for (paid in listOf(false, true)) {
            subscribed(paid)
            val screens = listOf(
                { fromMain<NotesHistory> { btnMyNotes }.let { Triple(it, it.binding.btnBack, LoadedAd().apply { it.intrestial = this }) } },
                { fromMain<NotesVoiceHistory> { btnVoiceNotes }.let { Triple(it, it.binding.btnBack, LoadedAd().apply { it.intrestial = this }) } },
                { fromMain<NotesConvert> { btnpdf }.let { Triple(it, it.binding.btnBack, LoadedAd().apply { it.intrestial = this }) } })
            // Each screen is tried with both the button and system back, and a new screen is
            // opened each time.
            for (open in screens) for (button in listOf(true, false)) {
                val (a, back, ad) = open()
                if (button) back.performClick() else a.onBackPressed()
                assertEquals(listOf(!paid, paid), listOf(ad.shown, a.isFinishing))
                // Safe-call, because a subscriber's screen never shows the ad and may never set
                // its callback.
                ad.fullScreenContentCallback?.onAdDismissedFullScreenContent()
                assertTrue(a.isFinishing)
            }
        }
    }
}
