/*
 * Serves the item table of a SQLite database through Android's ContentProvider calls. onCreate
 * builds the open helper and registers two patterns under the app's package name, the whole table
 * and table/#. Each CRUD method matches its URI against these to act on all rows or on one row by
 * id. The helper creates the table on first open; writes go through a writable database and notify
 * observers, and query returns a Cursor that watches the request URI.
 */
package com.lansatec.lib.statistics.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

public class StatisticsProvider extends ContentProvider {
    private static final String DATABASE_NAME = "Statistics.db";
    private static final int DATABASE_VERSION = 1;


    /**
     * Codes the matcher returns: ST_ITEMS for the whole table, ST_ITEM_ID for table/<number>.
     */
    private static final int ST_ITEMS = 1;
    private static final int ST_ITEM_ID = 2;

    private static final UriMatcher sUriMatcher;

    /**
     * Maps each exposed column to itself; with a null projection the query builder returns exactly
     * these three columns.
     */
    private static HashMap<String, String> sSbItemProjectionMap;

    private DataBaseHelper mDbHelper;

    static {
        // Patterns are added later in onCreate, because the authority is the runtime package name.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sSbItemProjectionMap = new HashMap<>();
        sSbItemProjectionMap.put(StatisticsDB.Item._ID, StatisticsDB.Item._ID);
        sSbItemProjectionMap.put(StatisticsDB.Item.COLUMN_NAME_CONTENT, StatisticsDB.Item.COLUMN_NAME_CONTENT);
        sSbItemProjectionMap.put(StatisticsDB.Item.COLUMN_NAME_TB_DEL, StatisticsDB.Item.COLUMN_NAME_TB_DEL);
    }

    static class DataBaseHelper extends SQLiteOpenHelper {
        DataBaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading from version 1 drops and recreates the table, so stored rows are lost; any
            // other old version leaves the schema untouched.
            switch (oldVersion) {
                case 1:
                    db.execSQL("drop table if exists " + StatisticsDB.Item.TABLE_NAME);
                    createTable(db);
                    break;
            }
        }

        private void createTable(SQLiteDatabase db) {
            // _id declared as INTEGER PRIMARY KEY is SQLite's rowid, so the row id that insert
            // returns is the row's _id.
            db.execSQL("CREATE TABLE " + StatisticsDB.Item.TABLE_NAME + " ("
                    + StatisticsDB.Item._ID + " INTEGER PRIMARY KEY,"
                    + StatisticsDB.Item.COLUMN_NAME_CONTENT + " TEXT,"
                    + StatisticsDB.Item.COLUMN_NAME_TB_DEL + " TEXT"
                    + ");");
        }
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            case ST_ITEMS:
                // A null where deletes every row; the count is the number of rows removed.
                count = db.delete(StatisticsDB.Item.TABLE_NAME, where, whereArgs);
                break;
            case ST_ITEM_ID:
                // For item/7, segment 1 is "7"; the # pattern ensures it is numeric. It is inlined
                // as _id = 7 and the caller's where is ANDed on, so whereArgs bind only the
                // caller's placeholders.
                String schedule_Id = uri.getPathSegments().get(
                        StatisticsDB.Item.ITEM_ID_PATH_POSITION);
                count = db.delete(StatisticsDB.Item.TABLE_NAME,
                        StatisticsDB.Item._ID + " = "
                                + schedule_Id
                                + (where != null ? " AND "
                                + where : ""), whereArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Observers of the request URI are notified even when nothing was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }


    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        Uri destUri;
        long rowID;


        if (sUriMatcher.match(uri) != ST_ITEMS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        ContentValues values;
        if (null != initialValues) {
            // Works on a copy so the caller's values are not changed; a null argument becomes an
            // empty set.
            values = new ContentValues(initialValues);
        } else {
            values = new ContentValues();
        }

        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        if (sUriMatcher.match(uri) == ST_ITEMS) {
            // Naming content as the null-column hack lets empty values still insert a row with
            // content NULL; insert returns -1 on failure.
            rowID = db.insert(StatisticsDB.Item.TABLE_NAME, StatisticsDB.Item.COLUMN_NAME_CONTENT,
                    values);
            // 返回uri
            if (rowID > 0) {
                // Row 5 yields CONTENT_ID_URI_BASE with 5 appended, and that URI is both notified
                // and returned.
                destUri = ContentUris.withAppendedId(
                        StatisticsDB.Item.CONTENT_ID_URI_BASE, rowID);
                getContext().getContentResolver().notifyChange(destUri, null);
                return destUri;
            }
        }


        // Reached when the insert fails.
        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public boolean onCreate() {
        mDbHelper = new DataBaseHelper(getContext());

        sUriMatcher.addURI(getContext().getPackageName(), StatisticsDB.Item.TABLE_NAME,
                ST_ITEMS);
        sUriMatcher.addURI(getContext().getPackageName(), StatisticsDB.Item.TABLE_NAME + "/#",
                ST_ITEM_ID);

        return true;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String defaultSortOrder) {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();


        switch (sUriMatcher.match(uri)) {
            case ST_ITEMS:
                qb.setTables(StatisticsDB.Item.TABLE_NAME);
                qb.setProjectionMap(sSbItemProjectionMap);
                break;

            case ST_ITEM_ID:
                qb.setTables(StatisticsDB.Item.TABLE_NAME);
                qb.setProjectionMap(sSbItemProjectionMap);
                // Restricts the query to the one id; the builder combines this with the caller's
                // selection by AND.
                qb.appendWhere(StatisticsDB.Item._ID + "="
                        + uri.getPathSegments().get(StatisticsDB.Item.ITEM_ID_PATH_POSITION));
                break;
            default:
                break;
        }

        String orderBy;
        // A null or empty sort order falls back to ascending _id.
        if (TextUtils.isEmpty(defaultSortOrder)) {
            orderBy = StatisticsDB.DEFAULT_SORT_ORDER;
        } else {
            orderBy = defaultSortOrder;
        }

        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor c = qb.query(db, projection, selection, selectionArgs, null,
                null, orderBy);

        // The cursor watches the request URI, so notifyChange calls from delete and update on that
        // URI reach its observers.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }


    @Override
    public int update(Uri uri, ContentValues values, String where,
                      String[] whereArgs) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            case ST_ITEMS:
                count = db.update(StatisticsDB.Item.TABLE_NAME, values, where, whereArgs);
                break;

            case ST_ITEM_ID:
                String item_id = uri.getPathSegments().get(
                        StatisticsDB.Item.ITEM_ID_PATH_POSITION);
                // Same id handling as delete: item/7 becomes _id = 7, ANDed with any caller where.
                // The table URI form updates every row matching where, or all rows when where is
                // null.
                count = db.update(StatisticsDB.Item.TABLE_NAME, values, StatisticsDB.Item._ID
                                + " = "
                                + item_id
                                + (where != null ? " AND "
                                + where : ""), whereArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }


    @Override
    public String getType(Uri uri) {
        // Every URI gets an empty MIME type.
        return "";
    }

}
