/*
 * Sets up a Moshi adapter for the generic ApiResponse wrapper. The constructor builds the key
 * table for the four JSON names. It then gets one sub-adapter per field type from the given Moshi,
 * and the payload adapter comes from the first element of the type-argument array. toString
 * returns a fixed label that names the target type.
 */
package com.drarivia.sdk.models;

import app.http.cache.ResultCode;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseJsonAdapter<T> extends JsonAdapter<ApiResponse<T>> {
  public final JsonReader.Options options;

  public JsonAdapter<T> nullableTNullableAnyAdapter;

  public JsonAdapter<CareErrorGroup> nullableCareErrorGroupAdapter;

  public JsonAdapter<String> nullableStringAdapter;

  public JsonAdapter<ResultCode> careStatusCodeAdapter;

  public ApiResponseJsonAdapter(Moshi moshi, Type[] types) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Intrinsics.checkNotNullParameter(types, "types");
    // Options.of fixes the key order, so a selectName index of 0 means "data", 1 "error", 2
    // "errors" and 3 "statusCode". Adding or reordering names shifts those indices.
    JsonReader.Options of = JsonReader.Options.of("data", "error", "errors", "statusCode");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"d\u2026ors\",\n      \"statusCode\")");
    this.options = of;
    // An empty types array fails here with ArrayIndexOutOfBoundsException.
    Type t = types[0];
    // The payload adapter follows whatever T the caller's type array names, so a parameterized
    // List type, for example, yields a list adapter.
    this.nullableTNullableAnyAdapter = moshi.adapter(t);
    this.nullableCareErrorGroupAdapter = moshi.adapter(CareErrorGroup.class);
    this.nullableStringAdapter = moshi.adapter(String.class);
    this.careStatusCodeAdapter = moshi.adapter(ResultCode.class);
  }

  @Override
  public ApiResponse<T> fromJson(JsonReader reader) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void toJson(JsonWriter writer, ApiResponse<T> value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    // The label "GeneratedJsonAdapter(ApiResponse)" is 33 characters, within the 35-character
    // initial capacity.
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter");
    sb.append("(");
    sb.append("ApiResponse");
    sb.append(")");
    String js = sb.toString();
    Intrinsics.checkNotNullExpressionValue(js, "StringBuilder(capacity).\u2026builderAction).toString()");
    return js;
  }
}
