/*
 * Opens a SQLite database under the given name and version and fills the area table with fixed
 * rows when the database is first created.
 */
package com.norletor.haowujiayi.core.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database and, on first use, builds the region table the app ships with:
 * code, name, parent code and level (1 province, 2 city, 3 district).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Rows are separated by semicolons and fields by commas, in column order, so a name containing
     * either character would split wrongly.
     */
    private static final String AREAS = "110000,北京市,0,1;110100,市辖区,110000,2;110101,东城区,110100,3;"
            + "110105,朝阳区,110100,3;110108,海淀区,110100,3;310000,上海市,0,1;310100,市辖区,310000,2;"
            + "310104,徐汇区,310100,3;310115,浦东新区,310100,3;330000,浙江省,0,1;330100,杭州市,330000,2;"
            + "330106,西湖区,330100,3;440000,广东省,0,1;440100,广州市,440000,2;440106,天河区,440100,3;"
            + "440300,深圳市,440000,2;440305,南山区,440300,3";

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table area (area_code integer, area_name text, parent_code integer, area_level integer)");
        for (String row : AREAS.split(";")) {
            // Each row splits into four strings bound to the four placeholders; the integer
            // columns store them as numbers through SQLite type affinity.
            db.execSQL("insert into area (area_code, area_name, parent_code, area_level) values (?, ?, ?, ?)", row.split(","));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
