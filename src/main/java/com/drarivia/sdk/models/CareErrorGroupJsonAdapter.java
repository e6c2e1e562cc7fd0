/*
 * Sets up a Moshi adapter for CareErrorGroup. The constructor builds a key table holding the
 * single name "errors" and resolves one adapter for the nested List of Map of String to List of
 * String type. toString returns a fixed label that names the target type.
 */
package com.drarivia.sdk.models;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CareErrorGroupJsonAdapter extends JsonAdapter<CareErrorGroup> {
  public final JsonReader.Options options;

  public JsonAdapter<List<Map<String, List<String>>>> listOfMapOfStringListOfStringAdapter;

  public CareErrorGroupJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("errors");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"errors\")");
    this.options = of;
    // Types.newParameterizedType builds the generic type from the inside out: List of String, then
    // a Map from String to that list, then the outer List. This lets Moshi pick an element adapter
    // at each level, which a bare List.class would not carry.
    this.listOfMapOfStringListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, String.class))));
  }

  @Override
  public CareErrorGroup fromJson(JsonReader reader) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void toJson(JsonWriter writer, CareErrorGroup value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter");
    sb.append("(");
    sb.append("CareErrorGroup");
    sb.append(")");
    String js = sb.toString();
    Intrinsics.checkNotNullExpressionValue(js, "StringBuilder(capacity).\u2026builderAction).toString()");
    return js;
  }
}
