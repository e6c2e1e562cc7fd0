/*
 * Sets up a Moshi adapter for PaidBasicPlan. The constructor builds the table of fourteen JSON key
 * names and gets separate adapters for the required types (non-null String, primitive double and
 * int) and for the optional types (nullable String and Double). toString returns a fixed label
 * that names the target type.
 */
package com.drarivia.sdk.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class PaidBasicPlanJsonAdapter extends JsonAdapter<PaidBasicPlan> {
  public final JsonReader.Options options;

  public JsonAdapter<String> stringAdapter;

  public JsonAdapter<Double> doubleAdapter;

  public JsonAdapter<Integer> intAdapter;

  public JsonAdapter<String> nullableStringAdapter;

  public JsonAdapter<Double> nullableDoubleAdapter;

  public PaidBasicPlanJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The key order follows the model's field order, so selectName indices 0 to 13 map to
    // pricingPlanId through discountType. The key at index 12 is "discount", which sits where the
    // model's discountPercentage field is.
    JsonReader.Options of = JsonReader.Options.of("pricingPlanId", "pricingPlanFee", "subScriptionPeriod", "numberOfMonths", "fullPlanFee", "pricingSchemeId", "displayText", "packageTier", "packageDisplayName", "subscriptionPlanType", "promoCode", "discountedAmount", "discount", "discountType");
    Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"p\u2026iscount\", \"discountType\")");
    this.options = of;
    // Adapters for the required (non-null) and optional (nullable) field types.
    this.stringAdapter = moshi.adapter(String.class).nonNull();
    // Double.TYPE and Integer.TYPE are the primitive classes, whose adapters do not accept JSON
    // null, which suits the primitive fee and month fields.
    this.doubleAdapter = moshi.adapter(Double.TYPE);
    this.intAdapter = moshi.adapter(Integer.TYPE);
    this.nullableStringAdapter = moshi.adapter(String.class);
    this.nullableDoubleAdapter = moshi.adapter(Double.class);
  }

  @Override
  public PaidBasicPlan fromJson(JsonReader reader) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void toJson(JsonWriter writer, PaidBasicPlan value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(31);
    sb.append("GeneratedJsonAdapter");
    sb.append("(");
    sb.append("PaidBasicPlan");
    sb.append(")");
    String js = sb.toString();
    Intrinsics.checkNotNullExpressionValue(js, "StringBuilder(capacity).\u2026builderAction).toString()");
    return js;
  }
}
