/*
 * Shows saved file entries in a RecyclerView, one row per FileModel, with an icon chosen by the
 * entry's format. Tapping a row opens its file in another app through a FileProvider content URI.
 * The delete icon asks for confirmation, then removes the entry by id through DatabaseAccess. The
 * adapter never changes arrayList itself; when the context is a NotesConvert, that screen's
 * refrehHistroy is called after a delete.
 */
package com.torrolio.voicenotestopdfconverter.adapter

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import com.torrolio.voicenotestopdfconverter.model.FileModel
import com.torrolio.voicenotestopdfconverter.screen.NotesConvert

import java.io.File
import java.util.ArrayList

/**
 * context builds the dialogs, toasts and intents and, if it is a NotesConvert, is the screen
 * refreshed after a delete; arrayList is read by position on every bind and click.
 */
class FileHistoryAdapter(var context: Context,var arrayList: ArrayList<FileModel>) : RecyclerView.Adapter<FileHistoryAdapter.ViewHolder> () {

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position: rows 0, 1 and 2 reach onCreateViewHolder with viewType 0, 1 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.filehistoryadapter,null)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = arrayList[position].name
        holder.path.text = arrayList[position].path
        // Only the exact string "txt" gets the notes icon; any other format shows the PDF icon.
        if (arrayList[position].format.equals("txt")){
            holder.icon1.setImageResource(R.drawable.ic_notes)
        }else{
            holder.icon1.setImageResource(R.drawable.ic_pdf_file)
        }

        // The listener captures position at bind time, so the dialog acts on whatever entry sat at
        // that index when the row was bound.
        holder.delete.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Delete")
            builder.setMessage("Are you sure want to delete?")
            builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialogInterface, i ->
                val databaseAccess = DatabaseAccess.getInstance(context)!!
                databaseAccess.open()
                // The entry is removed by its id, not by its index in the list.
                databaseAccess.delete_file(arrayList[position].id)
                databaseAccess.close()
                val currentContext = context
                // The adapter sends no change notification of its own, so only a NotesConvert host
                // redraws the list after a delete.
                if (currentContext is NotesConvert) {
                    currentContext.refrehHistroy()
                }
            })
            builder.setNegativeButton("No", null)
            builder.show()
        }

        holder.clickLayout.setOnClickListener{
            try {
                if (arrayList[position].format.equals("txt")){
                    var file=File(arrayList[position].path)
                    var intent=Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".provider", file),"*/*")
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI;
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer off the back stack once the user
                    // leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                }else{
                    var file=File(arrayList[position].path)
                    var intent=Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".provider", file),"application/pdf")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Row views are looked up once per holder; each id must exist in the filehistoryadapter
     * layout, since assigning a missing view to these non-null properties throws.
     */
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var path: TextView = itemView.findViewById(R.id.path)
        var icon1: ImageView = itemView.findViewById(R.id.icon1)
        var delete: ImageView = itemView.findViewById(R.id.delete)
        var clickLayout: LinearLayout =itemView.findViewById(R.id.clickLayout)

    }
}
