/*
 * Constants shared with the statistics provider: one item table with _id, content and tb_del
 * columns, its content URIs, and a default order of ascending _id.
 */
package com.lansatec.lib.statistics.db;

import android.net.Uri;
import android.provider.BaseColumns;

public class StatisticsDB {
    public static String AUTHORITY = "";
    public static final String SCHEME = "content://";

    public static final String DEFAULT_SORT_ORDER = Item._ID + " ASC";


    public final static class Item implements BaseColumns {
        public static final String TABLE_NAME = "item";
        public static final String PATH_ITEM = "/item";
        public static final String PATH_ITEM_ID = "/item/";
        /**
         * Both URIs are built once when Item is loaded, so a later change to AUTHORITY does not
         * reach them.
         */
        public static Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_ITEM);
        public static Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_ITEM_ID);
        public static final int ITEM_ID_PATH_POSITION = 1;


        public static final String COLUMN_NAME_CONTENT = "content";
        public static final String COLUMN_NAME_TB_DEL = "tb_del";
    }
}
