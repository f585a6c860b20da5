/*
 * Gives access to a SQLite database built from a bundled asset, with inserts, newest-first
 * listings and deletes by id for three tables: filetable, history and voice_notes. Callers get the
 * shared object from getInstance, then call open before any query, because every query
 * dereferences database with !!, and call close afterwards. Each listing method walks a cursor by
 * column position and builds one model object per row.
 */
package com.torrolio.voicenotestopdfconverter.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.torrolio.voicenotestopdfconverter.model.DbModel
import com.torrolio.voicenotestopdfconverter.model.FileModel
import com.torrolio.voicenotestopdfconverter.model.VoiceModel

class DatabaseAccess {
    private val openHelper: SQLiteOpenHelper
    private var database: SQLiteDatabase? = null

    /**
     * Only builds the helper; no database handle exists until open is called.
     */
    constructor(context: Context) {
        this.openHelper = DatabaseOpenHelper(context)
    }

    fun open() {
        // Opens the database file, or creates it if needed. Calling open again replaces the field
        // with the helper's current handle.
        this.database = this.openHelper.writableDatabase
    }

    fun close() {
        // Does nothing if open was never called. The field still holds the closed handle, so open
        // must run again before the next query.
        if (this.database != null) {
            this.database!!.close()
        }
    }

    fun insertfile(queryValues: HashMap<String, String>) {
        // A key missing from the map puts null into its column. The insert result, the new row id
        // or -1, is discarded.
        val values = ContentValues()
        values.put("path", queryValues["path"])
        values.put("name", queryValues["name"])
        values.put("format", queryValues["format"])
        this.database!!.insert("filetable", null, values)
    }

    fun getAllFile(): java.util.ArrayList<FileModel> {
        val items = java.util.ArrayList<FileModel>()
        // The highest id comes first in the returned list.
        val cursor = this.database!!.rawQuery("Select * from filetable ORDER BY id DESC", null)
        // On an empty table, moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            // Columns are read by index, so filetable must lay out its columns as id, path, name,
            // format.
            val id = cursor.getString(0)
            val path = cursor.getString(1)
            val name = cursor.getString(2)
            val format = cursor.getString(3)
            val m = FileModel(id, path, name, format)
            items.add(m)
            cursor.moveToNext()
        }
        cursor.close()
        return items
    }

    fun delete_file(del_id: String) {
        this.database!!.delete("filetable", "id=?", arrayOf(del_id))
    }

    fun insertrecord(queryValues: HashMap<String, String>) {
        val values = ContentValues()
        values.put("sourcetext", queryValues["sourcetext"])
        values.put("sourcelang", queryValues["sourcelang"])
        values.put("flag", queryValues["flag"])
        values.put("title", queryValues["title"])
        this.database!!.insert("history", null, values)
    }

    fun insertVoiceS(queryValues: Map<String, String?>) {
        val values = ContentValues()
        values.put("sourcelang", queryValues["sourcelang"])
        values.put("flag", queryValues["flag"])
        values.put("title", queryValues["title"])
        values.put("voice", queryValues["voice"])
        this.database!!.insert("voice_notes", null, values)
    }

    fun getAllRecords(): java.util.ArrayList<DbModel> {
        val items = java.util.ArrayList<DbModel>()
        val cursor = this.database!!.rawQuery("Select * from history ORDER BY id DESC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val id = cursor.getString(0)
            val sourcetext = cursor.getString(1)
            val sourcelang = cursor.getString(2)
            // The flag column is read as an int, while the other columns are read as strings.
            val flag = cursor.getInt(3)
            val title = cursor.getString(4)
            val m = DbModel(id, sourcetext, sourcelang, flag, title)
            items.add(m)
            cursor.moveToNext()
        }
        cursor.close()
        return items
    }

    fun getAllVoices(): java.util.ArrayList<VoiceModel> {
        val items = java.util.ArrayList<VoiceModel>()
        val cursor = this.database!!.rawQuery("Select * from voice_notes ORDER BY id DESC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            // The indexes read id, title, voice, flag, sourcelang, but the constructor takes
            // sourcelang, flag, title, voice. The indexes must match the voice_notes column
            // layout.
            val id = cursor.getString(0)
            val title = cursor.getString(1)
            val voice = cursor.getString(2)
            val flag = cursor.getInt(3)
            val sourcelang = cursor.getString(4)
            val m = VoiceModel(id, sourcelang, flag, title, voice)
            items.add(m)
            cursor.moveToNext()
        }
        cursor.close()
        return items
    }


    fun delete_voice(del_id: String) {
        // The id is bound as an argument rather than concatenated into the clause. An unknown id
        // deletes no rows.
        this.database!!.delete("voice_notes", "id=?", arrayOf(del_id))
    }

    fun delete_record(del_id: String) {
        this.database!!.delete("history", "id=?", arrayOf(del_id))
    }

    companion object {
        private var instance: DatabaseAccess? = null
        /**
         * Creates the object on the first call and returns that same object on every later call.
         * Contexts passed after the first are ignored.
         */
        fun getInstance(context: Context): DatabaseAccess? {
            if (instance == null) {
                instance = DatabaseAccess(context)
            }
            return instance
        }
    }

}
