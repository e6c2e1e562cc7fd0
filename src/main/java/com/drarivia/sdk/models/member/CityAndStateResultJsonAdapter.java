/*
 * Moshi adapter class for CityAndStateResult. When built, it prepares the JSON key list and
 * fetches, from the given Moshi instance, the adapters for ResultCode and String values. Its
 * toString names it as the generated adapter for CityAndStateResult.
 */
package com.drarivia.sdk.models.member;

import app.http.cache.ResultCode;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class CityAndStateResultJsonAdapter extends JsonAdapter<CityAndStateResult> {
  public final JsonReader.Options            options;
  public JsonAdapter<         ResultCode> nullableCareStatusCodeAdapter;
  public JsonAdapter<         String>              nullableStringAdapter;

  public CityAndStateResultJsonAdapter(Moshi moshi) {
    // A null moshi is rejected with an exception before any field is set.
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Keys are matched by position, so a reader's selectName returns 0 for "code", 1 for "city", 2
    // for "state" and 3 for "zip".
    JsonReader.Options of = JsonReader.Options.of("code", "city", "state", "zip");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"c\u2026, \"city\", \"state\", \"zip\")");
    this.options = of;
    this.nullableCareStatusCodeAdapter = moshi.adapter(ResultCode.class);
    this.nullableStringAdapter = moshi.adapter(String.class);
  }

  @Override
  public CityAndStateResult fromJson(JsonReader reader) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void toJson(JsonWriter writer, CityAndStateResult value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    // The result "GeneratedJsonAdapter(CityAndStateResult)" is exactly 40 characters, so it fits
    // the initial capacity without growing.
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter(");
    sb.append("CityAndStateResult");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb2;
  }
}
