/*
 * Wraps a non-null list of error maps, where each map goes from a key to a list of message
 * strings. equals, hashCode and toString all delegate to that list.
 */
package com.drarivia.sdk.models;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CareErrorGroup {

  public final List<Map<String, List<String>>> errors;

  @Override
  public String toString() {
    return "CareErrorGroup(errors=" + this.errors + ")";
  }

  @Override
  public int hashCode() {
    List<Map<String, List<String>>> errors = this.errors;
    return errors != null ? errors.hashCode() : 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CareErrorGroup) {
        CareErrorGroup group = (CareErrorGroup)other;
        // Lists compare element by element in order, so the same maps in a different order make
        // two groups unequal.
        if (Intrinsics.areEqual(this.errors, group.errors)) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * The parameter accepts wildcard subtypes and is cast to the field's exact type. The list is
   * stored by reference, not copied, and a null argument is rejected by checkNotNullParameter.
   */
  public CareErrorGroup(List<? extends Map<String, ? extends List<String>>> errors) {
    Intrinsics.checkNotNullParameter(errors, "errors");
    this.errors = (List<Map<String, List<String>>>) (List) errors;
  }
}
