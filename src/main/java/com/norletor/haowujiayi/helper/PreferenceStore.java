/*
 * Reads and writes string values in one private SharedPreferences file named
 * "haowujiayi_preferences", swallowing every exception: reads fall back to the given default and
 * failed writes are dropped silently.
 */
package com.norletor.haowujiayi.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public static String getString(Context context, String key, String defValue) {
        try {
            SharedPreferences p = context.getSharedPreferences("haowujiayi_preferences", Context.MODE_PRIVATE);
            return p.getString(key, defValue);
        } catch (Exception ex) {
            return defValue;
        }
    }


    public static void putString(Context context, String key, String value) {
        try {
            SharedPreferences.Editor e = context.getSharedPreferences("haowujiayi_preferences", Context.MODE_PRIVATE).edit();
            e.putString(key, value);
            // commit() writes synchronously, so a getString right after sees the new value.
            e.commit();
        } catch (Exception ignored) {
        }
    }
}
