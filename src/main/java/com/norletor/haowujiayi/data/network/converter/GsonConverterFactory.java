/*
 * Plugs Gson into Retrofit. create builds the factory and falls back to a new Gson when given
 * null. Request bodies are written through a TypeAdapter for the declared type, and responses go
 * to GsonResponseBodyConverter, which parses by type and also accepts plain-text bodies.
 */
package com.norletor.haowujiayi.data.network.converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
  /**
   * GsonConverter 工厂方法.
   *
   * @param gson gson对象
   * @return GsonConverterFactory
   */
  public static GsonConverterFactory create(Gson gson) {
    return new GsonConverterFactory(gson);
  }

  private final Gson gson;

  private GsonConverterFactory(Gson gson) {
    this.gson = gson == null ? new Gson() : gson;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // Looked up once each time Retrofit asks for a converter, then reused for every value that
    // converter writes.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    return new GsonResponseBodyConverter<>(gson, type);
  }
}
