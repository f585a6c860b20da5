/*
 * Lists saved voice-note records in a RecyclerView, showing each record's text, source language,
 * title and flag image. Each row has a toggle that shows or hides its action bar. The bar's
 * buttons speak the text, copy it, share it, open it in NotesTexttoAudio, or delete the record by
 * id after confirmation. Every row speaks through one TextToSpeech engine, which the adapter
 * creates in init when it is constructed. Deletion goes through DatabaseAccess and then asks a
 * NotesHistory host to refresh; the adapter itself leaves records unchanged.
 */
package com.torrolio.voicenotestopdfconverter.adapter

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.model.DbModel
import com.torrolio.voicenotestopdfconverter.screen.NotesHistory
import com.torrolio.voicenotestopdfconverter.screen.NotesTexttoAudio

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Locale

/**
 * context builds dialogs, toasts, intents and system services and, if it is a NotesHistory, is
 * refreshed after deletes; records is read by position on each bind and in every click handler.
 */
class HistoryAdapter(var context: Context,var records : ArrayList<DbModel>) : RecyclerView.Adapter<HistoryAdapter.ViewHolder> () {
    /**
     * Nullable only in type: init assigns it during construction, before any click can run, and
     * every use dereferences it with !!.
     */
    var textToSpeech: TextToSpeech?
    override fun getItemViewType(position: Int): Int {
        // Returning the position gives each row its own view type, so holders are never shared
        // between positions.
        return position
    }

    /**
     * Set by the last toggle; each row opens or closes by its own buttons' visibility.
     */
    var infoButton = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.historyadapter,null)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.source.text = records[position].sourcetext
        holder.sourcelang.text = records[position].sourceLanguage
        holder.titleTextView.text = records[position].title
        // flag holds a drawable resource id.
        holder.from_flag.setImageResource(records[position].flag)

        holder.btn_up_down.setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, counts as closed and opens the
            // bar; closing uses GONE, so the hidden bar takes no space.
            if (holder.info_buttons.visibility != View.VISIBLE) {
                holder.info_buttons.visibility = View.VISIBLE
                infoButton = true
            } else {
                holder.info_buttons.visibility = View.GONE
                infoButton = false
            }
        }

        holder.speaker.setOnClickListener {
            val text = records[position].sourcetext
            // setLanguage returns a status code; an unsupported default locale falls back to
            // English.
            val result = textToSpeech!!.setLanguage(Locale.getDefault())
            if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                textToSpeech!!.setLanguage(Locale.ENGLISH)
            }
            // QUEUE_FLUSH drops anything still being spoken, so tapping another row's speaker cuts
            // off the previous text. The chosen language stays set on the shared engine for later
            // taps.
            textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            // The voice-data check runs only when offline: a voice whose features include
            // "notInstalled" has no local data, so the user is told to download it.
            if (!isConnectedToNetwork) {
                try {
                    if (textToSpeech!!.voice.features.contains("notInstalled")) {
                        Toast.makeText(context, "please download the package first", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "error two", Toast.LENGTH_SHORT).show()
                }
            }
        }
        holder.copy.setOnClickListener {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "Voice Note" is only the clip's label; the copied content is the record's
            // sourcetext.
            val clipData = ClipData.newPlainText("Voice Note", records[position].sourcetext)
            clipboardManager.setPrimaryClip(clipData)
            // 2000 is a custom duration in milliseconds rather than one of Snackbar's LENGTH
            // constants.
            val mySnackbar = Snackbar.make(it, "Text Copied... ", 2000)
            // With a null listener, Snackbar hides the action button, so only the message appears.
            mySnackbar.setAction("No action", null)
                .show()
        }
        holder.share.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, records[position].sourcetext)
            // createChooser shows the app picker on every share instead of using a remembered
            // default app.
            context.startActivity(Intent.createChooser(shareIntent, ""))
        }

        holder.voice.setOnClickListener {
            // The text travels under the extra key "text", which the receiving screen has to read
            // under the same key.
            val intent = Intent(context, NotesTexttoAudio::class.java)
                .putExtra("text", records[position].sourcetext)
            context.startActivity(intent)
        }

        holder.delete.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Delete")
            builder.setMessage("Are you sure want to delete?")
            builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialogInterface, i ->
                val databaseAccess = DatabaseAccess.getInstance(context)!!
                databaseAccess.open()
                // Deletes by record id, using the position captured when this row was bound.
                databaseAccess.delete_record(records[position].id)
                databaseAccess.close()
                val currentContext = context
                // Only a NotesHistory host is asked to refresh; the adapter sends no change
                // notification itself.
                if (currentContext is NotesHistory) {
                    currentContext.refrehHistroy()
                }
            })
            builder.setNegativeButton("No", null)
            builder.show()
        }
    }

    override fun getItemCount(): Int {
        return records.size
    }

    /**
     * With a null OnInitListener, the adapter is never told when the engine finishes starting; one
     * engine is made per adapter instance.
     */
    init {
        textToSpeech = TextToSpeech(context, null)
    }

    /**
     * Recomputed on every read: true only when an active network exists and reports itself
     * connected.
     */
    val isConnectedToNetwork: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

    /**
     * Each holder finds its twelve views once; every id must exist in the historyadapter layout,
     * since a missing view assigned to these non-null properties throws.
     */
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var source: TextView = itemView.findViewById(R.id.source)
        var sourcelang: TextView = itemView.findViewById(R.id.sourcelang)
        var btn_up_down: ImageView = itemView.findViewById(R.id.btn_up_down)
        var info_buttons: LinearLayout =itemView.findViewById(R.id.info_buttons)
        var speaker: ImageView = itemView.findViewById(R.id.speaker)
        var copy: ImageView = itemView.findViewById(R.id.copy)
        var share: ImageView = itemView.findViewById(R.id.share)
        var delete: ImageView = itemView.findViewById(R.id.delete)
        var voice: ImageView = itemView.findViewById(R.id.voice)
        var from_flag:  CircleImageView = itemView.findViewById(R.id.from_flag)
        var clickLayout: LinearLayout =itemView.findViewById(R.id.clickLayout)
        var titleTextView: TextView =itemView.findViewById(R.id.titleTextView)

    }
}
