/*
 * Keeps the openshow, firstIn and gbuyfirst flags in the private "app" preferences file, each
 * written with apply.
 */
package com.norletor.haowujiayi.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public class AppStorage {
  private SharedPreferences prefs;

  public AppStorage(Context ctx) {
    prefs = ctx.getSharedPreferences("app", Context.MODE_PRIVATE);
  }

  public void markOpenShown() {
    prefs.edit().putBoolean("openshow", true).apply();
  }



  public void setGbuyFirst(boolean val) {
    prefs.edit().putBoolean("gbuyfirst",val).apply();
  }

  public boolean isOpenShown() {
    return prefs.getBoolean("openshow", false);
  }

  public boolean isFirstIn() {
    // firstIn and gbuyfirst read true until they are written; openshow reads false.
    return prefs.getBoolean("firstIn", true);
  }

  public void markFirstInDone() {
    prefs.edit().putBoolean("firstIn", false).apply();
  }

  public boolean isGbuyFirst() {
    return prefs.getBoolean("gbuyfirst",true);
  }
}
