/*
 * Turns a request value into a JSON body with the content type application/json and charset UTF-8.
 * String values are sent as given; other values are written by the Gson TypeAdapter into an okio
 * buffer through a UTF-8 writer.
 */
package com.norletor.haowujiayi.data.network.converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

  private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
  private static final Charset utf8Charset = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    RequestBody result;
    // A String is not re-encoded, so a String that holds JSON goes out as that JSON rather than as
    // a quoted JSON string.
    if (value instanceof String) {
      result = RequestBody.create(mediaType, (String) value);
    } else {
      Buffer buffer = new Buffer();
      Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
      JsonWriter jsonWriter = gson.newJsonWriter(writer);
      adapter.write(jsonWriter, value);
      // Closing the JsonWriter flushes the text through the writer into the buffer; reading the
      // buffer before this could miss text still held in the writer.
      jsonWriter.close();
      ByteString content = buffer.readByteString();
      result = RequestBody.create(mediaType, content);
    }
    return result;
  }
}
