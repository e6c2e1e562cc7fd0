package com.drarivia.sdk.moshi;

import app.http.cache.CareStatusCode;

import kotlin.jvm.internal.Intrinsics;

public final class CareStatusCodeAdapter {
  /**
   * Status codes travel as their plain int code; fromJson maps back through valueOf, which must
   * not return null.
   */
  public final int toJson(CareStatusCode statusCode) {
    Intrinsics.checkNotNullParameter(statusCode, "statusCode");
    return statusCode.code;
  }

  public final CareStatusCode fromJson(int status) {
    CareStatusCode statusCode = CareStatusCode.valueOf(status);
    Intrinsics.checkNotNullExpressionValue(statusCode, "CareStatusCode.valueOf(status)");
    return statusCode;
  }
}
