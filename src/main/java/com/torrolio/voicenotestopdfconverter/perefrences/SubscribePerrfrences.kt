/*
 * Stores boolean values in a private SharedPreferences file named by PAYED, opened once by init
 * and then cached. readbool returns the stored value or defValue, and writebool commits
 * synchronously. Both throw if called before init.
 */
package com.torrolio.voicenotestopdfconverter.perefrences

import android.content.Context
import android.content.SharedPreferences

class SubscribePerrfrences {


    companion object {

        private var PAYEDPAEREF: SharedPreferences? = null

        const val PAYED = "paying"


        fun init(context: Context) {

            if (PAYEDPAEREF == null) {
                PAYEDPAEREF = context.getSharedPreferences(
                    PAYED,
                    Context.MODE_PRIVATE
                )
            }
        }


        fun readbool(key: String?, defValue: Boolean): Boolean? {

            return PAYEDPAEREF!!.getBoolean(key, defValue)
        }


        fun writebool(key: String?, value: Boolean) {

            val editor = PAYEDPAEREF!!.edit()
            editor.putBoolean(key, value)
            editor.commit()
        }


    }

}
