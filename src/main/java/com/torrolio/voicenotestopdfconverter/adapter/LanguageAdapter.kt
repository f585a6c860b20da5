/*
 * Shows a list of languages, each row a flag and a name, with a check mark on the chosen row.
 * Tapping a row saves that row's code, name and position through SharePrefrences and closes the
 * NotesLanguage screen. The arrays flags, codes and names are read at the same index, and the row
 * count follows names, so flags and codes need at least as many entries.
 */
package com.torrolio.voicenotestopdfconverter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrolio.voicenotestopdfconverter.R
import com.torrolio.voicenotestopdfconverter.constants.Constants
import com.torrolio.voicenotestopdfconverter.perefrences.SharePrefrences
import com.torrolio.voicenotestopdfconverter.screen.NotesLanguage

class LanguageAdapter(var context: NotesLanguage, var flags: IntArray, var codes: Array<String>, var names: Array<String>) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>(){
    /**
     * Maps each row index to whether it is selected, and is read by binding and rewritten by the
     * click handler; init sets every index of names to false, so no row is checked until a tap.
     */
    var check: HashMap<Int, Boolean> = HashMap()

    init {
        SharePrefrences.init(context)
        for (x in names.indices) {
            check[x] = false
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.languageadapter, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Comparing with true also treats a missing key as unchecked.
        if (check[position]==true){
            holder.languageChecked.visibility= View.VISIBLE
        }
        else{
            holder.languageChecked.visibility= View.GONE
        }
        holder.lang_names.text= names[position]
        holder.itemView.setOnClickListener {
            for (i in names.indices ){
                if (i==position){
                    check[i] = true
                    holder.languageChecked.visibility= View.VISIBLE
                    // finish() only asks the activity to close, so the rest of the loop and the
                    // three preference writes after it still run.
                    context.finish()
                }
              else{
                    check[i]= false
                  holder.languageChecked.visibility= View.GONE
                    notifyDataSetChanged()
                }
            }
            SharePrefrences.write(Constants.CODE,codes[position])
            SharePrefrences.write(Constants.NAME,names[position])
            SharePrefrences.writePosition(Constants.POSITION,position)
        }
        holder.languageImages.setImageResource(flags[position])
    }

    override fun getItemCount(): Int {
        return names.size
    }

    /**
     * Giving each position its own view type means a recycled holder is reused only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lang_names : TextView= itemView.findViewById(R.id.lang_names)
        var languageImages : ImageView = itemView.findViewById(R.id.languageImages)
        var languageChecked  : ImageView = itemView.findViewById(R.id.languageChecked)
    }
}
