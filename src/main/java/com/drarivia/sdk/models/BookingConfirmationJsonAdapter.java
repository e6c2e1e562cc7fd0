/*
 * Sets up a Moshi adapter for BookingConfirmation. It builds the key table for the model's ten
 * JSON names and gets nullable String and Boolean sub-adapters from the given Moshi. toString
 * returns a fixed label that names the target type.
 */
package com.drarivia.sdk.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmationJsonAdapter extends JsonAdapter<BookingConfirmation> {
  public final JsonReader.Options options;

  public JsonAdapter<String> nullableStringAdapter;

  public JsonAdapter<Boolean> nullableBooleanAdapter;

  public BookingConfirmationJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The key order follows the model's field order, so selectName indices 0 to 9 map to
    // formattedWhenReceived through whenReceived.
    JsonReader.Options of = JsonReader.Options.of("formattedWhenReceived", "isCanned", "isPing", "messageId", "messageText", "messageThreadId", "messageType", "senderName", "timeSinceReceived", "whenReceived");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"f\u2026eceived\", \"whenReceived\")");
    this.options = of;
    this.nullableStringAdapter = moshi.adapter(String.class);
    // Boolean.class, unlike the primitive boolean type, gives an adapter that accepts JSON null,
    // which matches the nullable isCanned and isPing fields.
    this.nullableBooleanAdapter = moshi.adapter(Boolean.class);
  }

  @Override
  public BookingConfirmation fromJson(JsonReader reader) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void toJson(JsonWriter writer, BookingConfirmation value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(41);
    sb.append("GeneratedJsonAdapter");
    sb.append("(");
    sb.append("BookingConfirmation");
    sb.append(")");
    String js = sb.toString();
    Intrinsics.checkNotNullExpressionValue(js, "StringBuilder(capacity).\u2026builderAction).toString()");
    return js;
  }
}
