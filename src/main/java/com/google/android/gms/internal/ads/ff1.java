/*
 * Opens clips.db at schema version 1 and keeps clips in a single table whose ids SQLite assigns in
 * rising order. c saves one ClipboardEntry and chooses between insert and update by whether its id
 * is set. getClipboardEntries reads every clip back, lowest id first. Each call opens its own
 * database handle and closes it when done.
 */
package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import models.ClipboardEntry;

/**
 * The app's clip store: one SQLite table of clips (id, value).
 */
public final class ff1 extends SQLiteOpenHelper {
    public ff1(Context context) {
        super(context, "clips.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE clips (id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts a clip without an id (and gives it the new id), or updates the clip with that id.
     */
    public final void c(ClipboardEntry clip) {
        ContentValues values = new ContentValues();
        values.put("value", clip.value);
        try (SQLiteDatabase db = getWritableDatabase()) {
            if (clip.id == null) {
                // insert returns the new row id, or -1 when the insert fails, and that value is
                // stored on the clip.
                clip.id = db.insert("clips", null, values);
            } else {
                // An update that matches no row changes nothing and adds no row.
                db.update("clips", values, "id = ?", new String[]{String.valueOf(clip.id)});
            }
        }
    }

    public final ArrayList<ClipboardEntry> getClipboardEntries() {
        ArrayList<ClipboardEntry> entries = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.query("clips", new String[]{"id", "value"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                entries.add(new ClipboardEntry(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return entries;
    }
}
