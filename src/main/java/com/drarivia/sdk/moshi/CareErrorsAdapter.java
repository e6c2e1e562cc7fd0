/*
 * Converts between a CareErrorGroup and its raw form, a list of maps from a key to a list of
 * strings. toJson hands back the group's errors field itself, fromJson wraps the given list in a
 * new group, and both reject a null argument.
 */
package com.drarivia.sdk.moshi;

import com.drarivia.sdk.models.CareErrorGroup;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CareErrorsAdapter {
  public final List<Map<String, List<String>>> toJson(CareErrorGroup errorGroup) {
    Intrinsics.checkNotNullParameter(errorGroup, "errorGroup");
    return errorGroup.errors;
  }

  public final CareErrorGroup fromJson(List<? extends Map<String, ? extends List<String>>> errors) {
    Intrinsics.checkNotNullParameter(errors, "errors");

    return new CareErrorGroup(errors);
  }
}
