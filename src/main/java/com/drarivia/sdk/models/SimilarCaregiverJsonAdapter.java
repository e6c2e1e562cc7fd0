/*
 * Sets up a Moshi adapter for SimilarCaregiver. The constructor builds the table of twelve JSON
 * key names and gets one nullable adapter per distinct field type from the given Moshi. Fields of
 * the same type share an adapter, for example every Integer field uses nullableIntAdapter.
 * toString returns a fixed label that names the target type.
 */
package com.drarivia.sdk.models;

import app.caregiver.CareType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarCaregiverJsonAdapter extends JsonAdapter<SimilarCaregiver> {
    public final JsonReader.Options options;

    public JsonAdapter<Long> nullableLongAdapter;

    public JsonAdapter<CareType> nullableServiceTypeAdapter;

    public JsonAdapter<Integer> nullableIntAdapter;

    public JsonAdapter<String> nullableStringAdapter;

    public JsonAdapter<Double> nullableDoubleAdapter;

    public JsonAdapter<Boolean> nullableBooleanAdapter;

    public SimilarCaregiverJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The keys follow the model's field order, so selectName indices 0 to 11 map to providerId
        // through rate. The key at index 1 is "serviceId", which lines up with the CareType field
        // serviceType.
        JsonReader.Options of = JsonReader.Options.of("providerId", "serviceId", "serviceProfileId", "displayName", "avgReviewRating", "numberOfReviews", "favorite", "imageURL", "yearsOfExperience", "hourlyRateFrom", "hourlyRateTo", "rate");
        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"p\u2026, \"hourlyRateTo\", \"rate\")");
        this.options = of;
        // Each field type gets a nullable adapter from the supplied Moshi instance.
        this.nullableLongAdapter = moshi.adapter(Long.class);
        this.nullableServiceTypeAdapter = moshi.adapter(CareType.class);
        // Boxed classes such as Integer.class give adapters that accept JSON null, unlike
        // primitive Integer.TYPE. This matches a model in which every field is nullable.
        this.nullableIntAdapter = moshi.adapter(Integer.class);
        this.nullableStringAdapter = moshi.adapter(String.class);
        this.nullableDoubleAdapter = moshi.adapter(Double.class);
        // Only the favorite field is a Boolean, so this adapter has a single user.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class);
    }

    @Override
    public SimilarCaregiver fromJson(JsonReader reader) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(JsonWriter writer, SimilarCaregiver value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter");
        sb.append("(");
        sb.append("SimilarCaregiver");
        sb.append(")");
        String js = sb.toString();
        Intrinsics.checkNotNullExpressionValue(js, "StringBuilder(capacity).\u2026builderAction).toString()");
        return js;
    }
}
