/*
 * Wraps one private SharedPreferences file, named by RECORDAUDIO, for reading and writing boolean
 * flags. init must run first and opens the file only once; readbool and writebool then dereference
 * the cached instance, so calling either before init throws a NullPointerException.
 */
package com.torrolio.voicenotestopdfconverter.perefrences

import android.content.Context
import android.content.SharedPreferences

class RecordAudioPref {

    companion object {

        private var RecordAudioaSetting: SharedPreferences? = null

        const val RECORDAUDIO = "recordaudio"


        fun init(context: Context) {

            if (RecordAudioaSetting == null) {
                RecordAudioaSetting = context.getSharedPreferences(
                    RECORDAUDIO,
                    Context.MODE_PRIVATE
                )
            }
        }


        fun readbool(key: String?, defValue: Boolean): Boolean? {

            return RecordAudioaSetting!!.getBoolean(key, defValue)
        }


        fun writebool(key: String?, value: Boolean) {
            val editor: SharedPreferences.Editor =
                RecordAudioaSetting!!.edit()
            editor.putBoolean(key, value)
            // commit blocks until the value is written to disk, so it is persisted when writebool
            // returns.
            editor.commit()
        }

        fun RecordAudioPref() {}
    }
}
