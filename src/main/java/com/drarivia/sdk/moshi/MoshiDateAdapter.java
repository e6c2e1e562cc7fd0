/*
 * Moshi JsonAdapter for java.util.Date values; both methods reject a null reader or writer before
 * doing anything else.
 */
package com.drarivia.sdk.moshi;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class MoshiDateAdapter extends JsonAdapter<Date> {

  @SuppressLint("SimpleDateFormat")
  public Date fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    SimpleDateFormat sdf = new SimpleDateFormat(null);
    if (!TextUtils.isEmpty(null)) {
      sdf.setTimeZone(TimeZone.getTimeZone((String) null));
    }
    throw null;
  }

  public void toJson(JsonWriter writer, Date value) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value != null) {
      value.toString();
      throw null;
    }
  }
}
