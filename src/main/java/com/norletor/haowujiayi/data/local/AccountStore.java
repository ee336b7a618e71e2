/*
 * Persists the signed-in account and shop state in the private "account" preferences file. The
 * account entity is Java-serialized and Base64-encoded into one string, then read back the same
 * way. Shop id, open state, shop status, shop level and the createpro flag are plain typed
 * entries, each with its own default. clearAccount wipes every key in the file at once and, unlike
 * the other writers, commits synchronously and reports success.
 */
package com.norletor.haowujiayi.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.core.util.StringUtils;
import com.norletor.haowujiayi.entities.local.AccountEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AccountStore {

  private SharedPreferences prefs;

  public AccountStore(Context ctx) {
    prefs = ctx.getSharedPreferences("account", Context.MODE_PRIVATE);
  }

  //读取
  private static Object decodeObject(String str) {
    byte[] buffer = Base64.decode(str.getBytes(), Base64.DEFAULT);
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buffer);
    Object obj = null;
    try {
      // A failure while reading the object stream is printed and yields null, which getAccount
      // passes on as no account.
      ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
      obj = objectInputStream.readObject();
      objectInputStream.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return obj;
  }

//保存对象

  private static String encodeObject(Object object) {
    String str = null;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ObjectOutputStream oos = new ObjectOutputStream(out);
      oos.writeObject(object);
      // If an IOException is thrown, str stays null and saveAccount passes that null to putString
      // as it is.
      byte[] res = out.toByteArray();
      str = new String(Base64.encode(res, Base64.DEFAULT));
      oos.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return str;
  }

  public AccountEntity getAccount() {
    String accountStr = prefs.getString("account", null);
    Logger.debug("accountStr--->" + accountStr);
    AccountEntity result = null;
    // An absent or empty stored string gives null without any decoding.
    if (!StringUtils.isEmpty(accountStr)) {
      result = (AccountEntity) decodeObject(accountStr);
    }
    return result;
  }

  public void setShopStatus(int state) {
    prefs.edit().putInt("shopStatus", state).apply();
  }

  public void saveAccount(AccountEntity account) {
    prefs.edit().putString("account", encodeObject(account)).apply();
  }

  public void saveShop(String shopId, Integer openState) {
    // putInt unboxes openState, so it must be non-null.
    prefs.edit().putString("shopId", shopId).putInt("openState", openState).apply();
  }

  public void setCreatePro(boolean state) {
    prefs.edit().putBoolean("createpro", state).apply();
  }

  public int getShopStatus() {
    // Defaults when never written: shop status -2, shop level -1, createpro true, open state 0.
    return prefs.getInt("shopStatus", -2);
  }

  public void setShopLevel(int shopLevel) {
    prefs.edit().putInt("shopLevel", shopLevel).apply();
  }

  public int getShopLevel() {
    return prefs.getInt("shopLevel", -1);
  }

  public boolean isCreatePro() {
    return prefs.getBoolean("createpro", true);
  }

  public int getOpenState() {
    return prefs.getInt("openState", 0);
  }

  public String getShopId() {
    return prefs.getString("shopId", null);
  }

  public boolean clearAccount() {
    // commit blocks until the write is done and returns whether it succeeded, unlike the apply
    // calls above.
    boolean ok = prefs.edit().clear().commit();
    Logger.debug("清空用户表" + ok);
    return ok;
  }
}
