/*
 * Keeps table_record in one SQLite file and passes query, insert and delete straight through,
 * opening the readable or writable database on each call. Holder keeps one instance for the whole
 * process, built on the application context.
 */
package com.huawei.hms.videoeditor.ui.actions;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvalin.videoextract.base.BaseApplication;

/**
 * The database of the per-host IP records (table_record: domain, ip, count).
 */
public final class RecordDatabase extends SQLiteOpenHelper {
    public RecordDatabase(Context context) {
        // Version 1 of ip_record.db. SQLiteOpenHelper runs onCreate the first time the file is
        // opened, and runs onUpgrade only when this number is raised.
        super(context, "ip_record.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // domain is the primary key, so a second row for the same domain is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS table_record (domain TEXT PRIMARY KEY, ip TEXT, count INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return getReadableDatabase().query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    public long insert(String table, ContentValues values) {
        // SQLiteDatabase.insert returns -1 instead of throwing when the row is rejected, for
        // example on a duplicate domain.
        return getWritableDatabase().insert(table, null, values);
    }

    public static final class Holder {
        /**
         * Built the first time Holder is touched, so the application instance must already exist
         * by then.
         */
        public static final RecordDatabase INSTANCE = new RecordDatabase(BaseApplication.getInstance());

        private Holder() {
        }
    }
}
