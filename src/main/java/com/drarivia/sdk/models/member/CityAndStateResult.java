/*
 * Immutable result carrying a status code plus city, state and zip, passed up to RequestConfig
 * with two empty strings. Equality and hashing cover all four fields and accept nulls. copy builds
 * a fresh instance only from its arguments, and toString prints just the address part.
 */
package com.drarivia.sdk.models.member;

import app.http.cache.ResultCode;
import app.model.RequestConfig;

import kotlin.jvm.internal.Intrinsics;

public final class CityAndStateResult extends RequestConfig {
  public final ResultCode statusCode;
  public final String          city, state, zip;

  public CityAndStateResult(ResultCode code, String city, String state, String zip) {
    super(code, "", "");
    this.statusCode = code;
    this.city = city;
    this.state = state;
    this.zip = zip;
  }

  public final CityAndStateResult copy(ResultCode code, String city, String state, String zip) {
    return new CityAndStateResult(code, city, state, zip);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CityAndStateResult) {
        CityAndStateResult result = (CityAndStateResult) o;
        // Intrinsics.areEqual treats two nulls as equal, so two results whose city is null still
        // match.
        if (Intrinsics.areEqual(statusCode, result.statusCode) && Intrinsics.areEqual(city, result.city)
            && Intrinsics.areEqual(state, result.state) && Intrinsics.areEqual(zip, result.zip)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four hashes in field order as ((code*31 + city)*31 + state)*31 + zip, with a null
    // field counting as 0; with every field null the result is 0.
    int result = (statusCode != null ? statusCode.hashCode() : 0) * 31;
    result = (result + (city != null ? city.hashCode() : 0)) * 31;
    result = (result + (state != null ? state.hashCode() : 0)) * 31;
    return result + (zip != null ? zip.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Example: city "Austin", state "TX" and zip "78701" give "Austin TX, 78701". The status code
    // is left out, and a null field prints as "null".
    return city + " " + state + ", " + zip;
  }
}
