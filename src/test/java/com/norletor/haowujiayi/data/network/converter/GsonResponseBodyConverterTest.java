/*
 * Checks GsonResponseBodyConverter on raw response bodies. It covers which ApiException code is
 * thrown for an empty body and for truncated JSON, that a String target gets the body text
 * unparsed, and that a JSON object maps onto ProductProfit.
 */
package com.norletor.haowujiayi.data.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.norletor.haowujiayi.entities.response.ProductProfit;
import com.norletor.haowujiayi.network.ApiException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import com.norletor.haowujiayi.core.util.Logger;

import org.junit.Test;

public class GsonResponseBodyConverterTest {

  private static ResponseBody body(String text) {
    return ResponseBody.create(MediaType.parse("application/json"), text);
  }

  /**
   * Returns the code of the ApiException the conversion throws. A normal return fails the test, so
   * the trailing null is never returned.
   */
  private static String code(GsonResponseBodyConverter<?> converter, String text) throws Exception {
    try {
      converter.convert(body(text));
    } catch (ApiException e) {
      return e.getCode();
    }
    fail("no ApiException for: " + text);
    return null;
  }

  @Test
  public void readsJsonPlainTextAndRejectsEmptyOrBrokenBodies() throws Exception {
    Logger.setEnabled(false); // as the app runs: no android.util.Log off the device
    GsonResponseBodyConverter<ProductProfit> profit = new GsonResponseBodyConverter<>(new Gson(), ProductProfit.class);
    GsonResponseBodyConverter<String> text = new GsonResponseBodyConverter<>(new Gson(), String.class);

    assertEquals("200", code(profit, ""));
    assertEquals("420", code(profit, "{\"profit\": "));
    assertEquals("420", code(profit, "[1,"));
    // Plain, non-JSON text comes back unchanged when the target type is String.
    assertEquals("登录成功 token-1", text.convert(body("登录成功 token-1")));
    assertEquals("12.50", profit.convert(body("{\"groupProfit\":\"12.50\"}")).getGroupProfit());
  }
}
