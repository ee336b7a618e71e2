/*
 * Parses a response body with Gson into the requested type after logging the raw text, and throws
 * ApiException for an empty body.
 */
package com.norletor.haowujiayi.data.network.converter;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.network.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  private Gson gson;

  private Type type;

  public GsonResponseBodyConverter(Gson gson, Type type) {
    this.gson = gson;
    this.type = type;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    String json = value.string();
    Logger.debug(json);
    if (json == null || json.isEmpty()) {
      throw new ApiException("200", "请求成功，但数据为空");
    }
    try {
      return gson.fromJson(json, type);
    } catch (Exception ex) {
      Logger.debug(ex.getMessage());
      // A parse failure on text that starts with { or [ becomes ApiException "420"; any other text
      // is returned as the raw string with an unchecked cast to T, so a body of ok reaches a
      // String-typed call as "ok".
      if (json.trim().startsWith("{") || json.trim().startsWith("[")) {
        throw new ApiException("420", " 返回数据解析错误");
      } else {
        //非 JSON 文本直接按字符串返回
        return (T) json;
      }
    } finally {
      // Closes the body on every path after the empty check, including the thrown ApiException.
      value.close();
    }
  }
}
