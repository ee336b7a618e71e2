/*
 * Keeps the search keyword history as one preference string with entries joined by a fixed
 * separator and returned newest first; also holds a small integer percentage formatter.
 */
package com.norletor.haowujiayi.helper;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchHistory {
    public static String formatPercent(int value, int totalValue){
        if (totalValue == 0){//若总数为0
            return "0%";
        }else {
            // Integer division truncates, e.g. value 2 and total 3 give 200 / 3 = 66, so "66%".
            int percent = (value * 100)/totalValue;//得到百分比数字
            return String.valueOf(percent)+"%";//返回对应的百分比字符
        }
    }
    public static List<String> loadSearchHistory(Context context) {
        try {
            String searchKey = PreferenceStore.getString(context, "search_key", "");
            if (!TextUtils.isEmpty(searchKey)) {
                // The stored string begins with the separator, so "=&=&=&=&=&=a=&=&=&=&=&=b"
                // splits into "", "a", "b"; the empty piece is dropped and the list reversed to b,
                // a, newest first.
                List<String> skeys = Arrays.asList(searchKey.trim().split("=&=&=&=&=&="));
                List<String> list = new ArrayList<>();
                for (String s : skeys) {
                    if(!TextUtils.isEmpty(s)){
                        list.add(s);
                    }
                }
                Collections.reverse(list);
                return list;
            }
        } catch (Exception ignored) {
        }
        // An empty preference or any exception yields a new mutable empty list, never null.
        return new ArrayList<>();
    }

    public static void saveSearchKeyword(Context context, String textQuery) {
        try {
            List<String> words = loadSearchHistory(context);
            // Keywords already present are skipped, so each appears once; a new one is appended
            // after a leading separator, which is why loading must discard empty pieces.
            if (!words.contains(textQuery)) {
                PreferenceStore.putString(context, "search_key", PreferenceStore.getString(context, "search_key", "") + "=&=&=&=&=&=" + textQuery);
            }
        } catch (Exception ignored) {
        }
    }
}
