package com.zalrera.pandamemo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrera.pandamemo.Memo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Database access object giving easy access to the memos in the database. */
public class MemoStore {
    /** The helper for accessing the database. */
    private DatabaseHelper helper;
    /** The database connection. */
    private SQLiteDatabase database;

    /** The instance of MemoStore. */
    private static volatile MemoStore instance;

    private MemoStore(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    /**
     * Gets the instance of MemoStore.
     *
     * @return Instance of MemoStore.
     */
    public static synchronized MemoStore getInstance(Context context) {
        // Only the first call's context builds the helper. Later contexts are ignored.
        if (instance == null) {
            instance = new MemoStore(context);
        }

        return instance;
    }

    /**
     * Closes the database connection, if one was opened.
     */
    public void close() {
        if (this.database != null) {
            this.database.close();
        }
    }

    /**
     * Delete the given memo.
     *
     * @param memo The memo we want to delete.
     */
    public void delete(Memo memo) {
        // The date is the only key here, so every row with this exact date is deleted.
        String date = Long.toString(memo.getDate());
        this.database.delete("memo",
                "date = ?", new String[]{date});
    }

    /** Get the list of all memos that are on the database. */
    public List<Memo> getAllMemos() {
        List<Memo> memos = new ArrayList<Memo>();
        Cursor cursor = this.database.rawQuery("SELECT * From memo ORDER BY date DESC", null);

        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // Column 0 is read as the date and column 1 as the text, newest first.
            long date = cursor.getLong(0);
            String memoContent = cursor.getString(1);
            memos.add(new Memo(date, memoContent));
            cursor.moveToNext();
        }

        // Make sure to close the cursor.
        cursor.close();

        return memos;
    }

    /**
     * Open connection to database, required to access a database.
     */
    public void open() {
        // Must run before insert, update, delete or getAllMemos, which use this connection without
        // a null check.
        this.database = helper.getWritableDatabase();
    }

    /**
     * Add the given memo to the list of memos on the database.
     *
     * @param memo The memo we want to add.
     */
    public void insert(Memo memo) {
        ContentValues cv = new ContentValues();
        cv.put("date", memo.getDate());
        cv.put("memo", memo.getText());

        this.database.insert("memo", null, cv);
    }

    /**
     * Update the given memo.
     *
     * @param memo The memo we want to update.
     */
    public void update(Memo memo) {
        long now = new Date().getTime();
        ContentValues data = new ContentValues();
        data.put("date", now);
        data.put("memo", memo.getText());

        // The row is found by the memo's old date and then given the current time as its new date,
        // so the row moves to the top of getAllMemos. The memo gets the same date, to match the row.
        String date = Long.toString(memo.getDate());
        this.database.update(
                "memo",
                data,
                "date = ?",
                new String[]{date});
        memo.setDate(now);
    }
}
