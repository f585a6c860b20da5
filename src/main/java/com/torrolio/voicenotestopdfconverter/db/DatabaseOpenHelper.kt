/*
 * Opens voice_notes.db through SQLiteAssetHelper, which copies the prepackaged database out of the
 * app's assets the first time it is used.
 */
package com.torrolio.voicenotestopdfconverter.db

import android.content.Context
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper

class DatabaseOpenHelper(context: Context) : SQLiteAssetHelper(
    context, DATABASE_NAME, null,
    DATABASE_VERSION
) {
    companion object {
        const val DATABASE_NAME = "voice_notes.db"
        const val DATABASE_VERSION = 1
    }
}
