/*
 * Reads region rows from the area table of the area.db database and turns each row into a Region.
 * Each finder opens a readable database, runs one parameterized query, walks the cursor through
 * readArea, then closes both the cursor and the database before returning. Finders return null,
 * not an empty result, when no row matches.
 */
package com.norletor.haowujiayi.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.db.DatabaseHelper;

import java.util.ArrayList;

public class AreaDbHelper extends DatabaseHelper {

    public AreaDbHelper(Context context) {
        super(context, "area.db", null, 1);
    }

    /**
     * Column indexes are looked up by name on every row. For the four area codes tested below, the
     * name comes from the fixed literal instead of the area_name column.
     */
    private Region readArea(Cursor cursor) {
        int areaCode = cursor.getColumnIndex("area_code");
        int areaName = cursor.getColumnIndex("area_name");
        int parentCode = cursor.getColumnIndex("parent_code");
        int areaLevel = cursor.getColumnIndex("area_level");
        int tempAreaCode = cursor.getInt(areaCode);
        String tempAreaName;
        if (tempAreaCode == 110100) {
            tempAreaName = "北京市";
        } else if (tempAreaCode == 120100) {
            tempAreaName = "天津市";
        } else if (tempAreaCode == 310100) {
            tempAreaName = "上海市";
        } else if (tempAreaCode == 500100) {
            tempAreaName = "重庆市";
        } else {
            tempAreaName = cursor.getString(areaName);
        }
        return new Region(tempAreaCode, tempAreaName, cursor.getInt(parentCode), cursor.getInt(areaLevel));
    }

    /**
     * When several rows share the code, the loop keeps overwriting area, so the last row in
     * area_code order is returned.
     */
    public Region findByCode(String code) {
        Region area = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from area  where " + "area_code" + "= ? order by area_code asc ";
        // The code travels as a bound argument, not spliced into the SQL text.
        Cursor cursor = db.rawQuery(sql, new String[]{code + ""});
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
        } else {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                area = readArea(cursor);
                cursor.moveToNext();
            }
            cursor.close();
            db.close();

        }
        return area;
    };

    /**
     * Returns every region at the given level in area_code order, or null when none exist; the
     * numbered log lines mark the entry, the empty case and the row count.
     */
    public ArrayList<Region> findByLevel(int level) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from area  where " + "area_level" + "= ?"
                + " order by area_code asc";
        Cursor cursor = db.rawQuery(sql, new String[]{level + ""});
        Logger.log("1");
        ArrayList<Region> list = null;
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            Logger.log("2"+"-> null");
        } else {
            list = new ArrayList<Region>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                list.add(readArea(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
            Logger.log("3"+"->" + list.size());

        }
        return list;
    }

    /**
     * Children of one parent at one level, e.g. parent 5 and level 2 bind as the strings "5" and
     * "2"; null when none match.
     */
    public ArrayList<Region> findByParentAndLevel(int parent, int level) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from area  where " + "parent_code" + "= ? and "
                + "area_level" + " = ? order by area_code asc";

        Cursor cursor = db.rawQuery(sql, new String[]{parent + "", level + ""});
        ArrayList<Region> list = null;
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();

        } else {
            list = new ArrayList<Region>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                list.add(readArea(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            db.close();
        }
        return list;
    }

    /**
     * There is no order by here, so with duplicate names the row returned is whichever the
     * database yields last.
     */
    public Region findByName(String name) {
        Region area = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from area  where " + "area_name" + "= ?";
        Cursor cursor = db.rawQuery(sql, new String[]{name + ""});
        if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();

        } else {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                area = readArea(cursor);
                cursor.moveToNext();
            }
            cursor.close();
            db.close();

        }
        return area;
    };
}
