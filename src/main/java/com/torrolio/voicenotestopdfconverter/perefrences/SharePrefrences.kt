/*
 * Caches one private SharedPreferences file named by CurrentList and offers string and int reads
 * and writes plus a full wipe. init opens it only on the first call, and later calls keep that
 * first instance. Every other method dereferences it, so each throws if init has not run.
 */
package com.torrolio.voicenotestopdfconverter.perefrences

import android.content.Context
import android.content.SharedPreferences

class SharePrefrences {


    companion object {

        private var sharedPreferences: SharedPreferences? = null

        const val CurrentList = "voicenotes"


        fun init(context: Context) {

            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences(
                    CurrentList,
                    Context.MODE_PRIVATE
                )
            }
        }


        fun read(key: String?, defValue: String?): String? {

            return sharedPreferences!!.getString(key, defValue)
        }

        fun write(key: String?, value: String?) {
            val editor =
                sharedPreferences!!.edit()
            editor.putString(key, value)
            // commit blocks until the value is written to disk.
            editor.commit()
        }

        fun readPosition(key: String?, defValue: Int): Int {

            return sharedPreferences!!.getInt(key, defValue)
        }

        fun writePosition(key: String?, value: Int) {
            val editor =
                sharedPreferences!!.edit()
            editor.putInt(key, value)
            editor.commit()
        }


        fun Clear_Pref() {

            // Removes every key in this file, both strings and positions.
            sharedPreferences!!.edit().clear().commit()

        }


    }


}
