/*
 * Tells SQLiteOpenHelper how to build the memos.db database at version 1; the framework calls
 * onCreate only when the file does not yet exist.
 */
package com.zalrera.pandamemo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Helper that creates the database holding the memos. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "memos.db", null, 1);
    }

    /** Creates the memo table: the date first, the text second. */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns are named date and memo, and the table declares no key column.
        db.execSQL("CREATE TABLE memo (date INTEGER, memo TEXT)");
    }

    /** Nothing to upgrade: there is one version. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
