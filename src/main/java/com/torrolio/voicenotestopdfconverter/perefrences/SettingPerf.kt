/*
 * Keeps settings in one private SharedPreferences file named by SETTING, cached in a companion
 * field by the first init call. Strings, doubles, booleans and ints share that store, and each
 * getter supplies its own default when a key is absent. Every accessor dereferences the cached
 * instance, so init must be called before any of them.
 */
package com.torrolio.voicenotestopdfconverter.perefrences

import android.content.Context
import android.content.SharedPreferences

class SettingPerf {

    companion object {

        private var sharedPreferences: SharedPreferences? = null

        const val SETTING = "setting"

        fun init(context: Context) {
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences(
                    SETTING,
                    Context.MODE_PRIVATE
                )
            }
        }

        fun setString(key: String?, value: String?) {
            val editor = sharedPreferences!!.edit()
            editor.putString(key, value)
            editor.commit()
        }

        fun getString(key: String?): String? {
            // A missing key yields "mp3" rather than null.
            return sharedPreferences!!.getString(key, "mp3")
        }

        fun setDouble(key: String?, value: Double) {
            val editor = sharedPreferences!!.edit()
            // Doubles are kept as text, e.g. 1.5 is stored as "1.5" and getDouble parses it back.
            editor.putString(key, "" + value)
            // apply queues the disk write asynchronously, unlike the commit used by setString and
            // clearData.
            editor.apply()
        }

        fun getDouble(key: String?): Double? {
            return java.lang.Double.parseDouble(
                sharedPreferences!!.getString(
                    key,
                    ""
                )!!
            )
        }

        fun setBoolean(key: String?, value: Boolean) {
            val editor = sharedPreferences!!.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        fun getBoolean(key: String?): Boolean {

            return sharedPreferences!!.getBoolean(key, false)
        }

        fun setInt(key: String?, value: Int) {
            val editor = sharedPreferences!!.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        fun getInt(key: String?): Int {

            return sharedPreferences!!.getInt(key, 50)
        }

        fun getIntPitch(key: String?): Int {

            // Reads the same int store as getInt; only the default differs, 1 instead of 50.
            return sharedPreferences!!.getInt(key, 1)
        }


        fun is_exist(key: String?): Boolean {


            return sharedPreferences!!.contains(key)
        }

        fun clearData() {
            sharedPreferences!!.edit().clear().commit()
        }

    }

}
