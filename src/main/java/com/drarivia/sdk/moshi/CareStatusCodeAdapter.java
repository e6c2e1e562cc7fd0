/*
 * Maps a ResultCode to its integer code for JSON, and an integer back through ResultCode.fromCode.
 * fromJson throws when fromCode yields null, so it never returns null.
 */
package com.drarivia.sdk.moshi;

import app.http.cache.ResultCode;

import kotlin.jvm.internal.Intrinsics;

public final class CareStatusCodeAdapter {
  public final int toJson(ResultCode statusCode) {
    Intrinsics.checkNotNullParameter(statusCode, "statusCode");
    return statusCode.code;
  }

  public final ResultCode fromJson(int status) {
    ResultCode statusCode = ResultCode.fromCode(status);
    Intrinsics.checkNotNullExpressionValue(statusCode, "CareStatusCode.valueOf(status)");
    return statusCode;
  }
}
