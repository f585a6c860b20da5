/*
 * Lists the languages in names, showing the status icon on a row when its entry in checks is true.
 * A tapped row's Locale is passed to the hosting NotesTexttoAudio screen through downloadLanguage.
 * The adapter never changes checks itself, so a new state shows only after the lists are changed
 * and the adapter is notified.
 */
package com.torrolio.voicenotestopdfconverter.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.screen.NotesTexttoAudio

import java.util.Locale

/**
 * checks, names and locales are read at the same position. The row count follows names, so checks
 * and locales need at least that many entries.
 */
class NotesLanguageAdapter( var checks:ArrayList<Boolean>,var names: ArrayList<String>,    var locales: ArrayList<Locale>,var  context: Context) : RecyclerView.Adapter<NotesLanguageAdapter.ViewUi>() {
    class ViewUi(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
        var status: ImageView = itemView.findViewById(R.id.status)
        var icon: ImageView = itemView.findViewById(R.id.icon)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewUi {
        // Inflating against parent without attaching it gives the row layout params from the
        // RecyclerView, which attaches the row itself later.
        val view = LayoutInflater.from(context).inflate(R.layout.noteslanguageadapter, parent, false)
        return ViewUi(view)
    }

    override fun onBindViewHolder(holder: ViewUi, @SuppressLint("RecyclerView") position: Int) {
        holder.name.text = names[position]
        if (checks[position]) {
            holder.status.visibility = View.VISIBLE
        } else {
            holder.status.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // The listener keeps the position from the last bind; when the context is not a
            // NotesTexttoAudio, the tap does nothing.
            if (context is NotesTexttoAudio) {
                (context as NotesTexttoAudio).downloadLanguage(locales[position])
            }
        }

    }

    override fun getItemCount(): Int {
        return names.size
    }
}
