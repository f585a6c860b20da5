/*
 * Lists saved voice records with their title, source language and flag, and gives each row two
 * actions. The delete icon asks for confirmation and removes the record from the database. Tapping
 * the row opens the file named by the record's title in an external audio app. The adapter does
 * not remove deleted items from records; the list changes only when the context is a
 * NotesVoiceHistory and its refrehHistroy is called.
 */
package com.torrolio.voicenotestopdfconverter.adapter

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.db.DatabaseAccess
import com.torrolio.voicenotestopdfconverter.model.VoiceModel
import com.torrolio.voicenotestopdfconverter.screen.NotesVoiceHistory

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File

class VoiceHistoryAdapter( var context: Context, var records:ArrayList<VoiceModel>): RecyclerView.Adapter<VoiceHistoryAdapter.ViewHolder>() {
    var mediaPlayer: MediaPlayer? = null

    var clicked:Boolean=true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.voicehistoryadapter,null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleTextView.text=records[position].title
        holder.sourcelang.text=records[position].sourceLanguage
        holder.from_flag.setImageResource(records[position].flag)
        holder.delete.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Delete")
            builder.setMessage("Are you sure want to delete?")
            // Only the Yes button deletes: the database is opened just around delete_voice, keyed
            // by the record id at the position captured at bind time, and closed right after.
            builder.setPositiveButton(
                "Yes",
                DialogInterface.OnClickListener { dialog, which ->
                    val databaseAccess = DatabaseAccess.getInstance(context)!!
                    databaseAccess.open()
                    databaseAccess.delete_voice(records[position].id)
                    databaseAccess.close()
                    // Without this refresh the deleted row stays on screen, since records is not
                    // changed here.
                    if (context is NotesVoiceHistory){
                        (context as NotesVoiceHistory).refrehHistroy()
                    }

                })
            // A null listener makes No simply dismiss the dialog.
            builder.setNegativeButton("No", null)

            // Create the AlertDialog
            val alertDialog = builder.create()

            // Show the AlertDialog
            alertDialog.show()
        }
        holder.itemView.setOnClickListener {
            Log.e("voicelog",records[position].title)
            // The title is used as a file path; getUriForFile throws IllegalArgumentException
            // unless the authority, packageName plus .provider, matches a declared FileProvider
            // whose paths cover that file.
            val uri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    File(records[position].title)
                )
            val myIntent = Intent(Intent.ACTION_VIEW)
            myIntent.type = "audio/*"
            myIntent.setDataAndType(uri, "audio/*")
            // Through this flag the receiving app gets read access to the content URI.
            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(myIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getItemCount(): Int {
return records.size
    }
    /**
     * Each position has its own view type, so a recycled holder is reused only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var from_flag=itemView.findViewById<CircleImageView>(R.id.from_flag)
        var playSound=itemView.findViewById<CircleImageView>(R.id.playSound)
        var titleTextView=itemView.findViewById<TextView>(R.id.titleTextView)
        var sourcelang=itemView.findViewById<TextView>(R.id.sourcelang)
        var delete=itemView.findViewById<ImageView>(R.id.delete)
        var clickLayout=itemView.findViewById<LinearLayout>(R.id.clickLayout)

    }
}
