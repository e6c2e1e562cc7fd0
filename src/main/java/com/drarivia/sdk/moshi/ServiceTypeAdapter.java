/*
 * Converts between a service id string and EnrollmentManager.ServiceType by way of each constant's
 * value field.
 */
package com.drarivia.sdk.moshi;

import app.account.EnrollmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTypeAdapter {
  public final EnrollmentManager.ServiceType fromJson(String serviceId) {
    Intrinsics.checkNotNullParameter(serviceId, "serviceId");
    // Scans values() in declaration order using a case-sensitive String.equals. If two constants
    // share a value the first one wins, and an id matching none yields UNKNOWN instead of failing.
    EnrollmentManager.ServiceType careType = java.util.Arrays.stream(EnrollmentManager.ServiceType.values()).filter(t -> t.value.equals(serviceId)).findFirst().orElse(EnrollmentManager.ServiceType.UNKNOWN);
    Intrinsics.checkNotNullExpressionValue(careType, "Provider.ServiceType.fromString(serviceId)");
    return careType;
  }

  public final String toJson(EnrollmentManager.ServiceType serviceType) {
    Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    // Returns the constant's value unchanged, so an id read by fromJson comes back identical
    // unless it fell back to UNKNOWN.
    String code = serviceType.value;
    Intrinsics.checkNotNullExpressionValue(code, "Provider.ServiceType.stringValue(serviceType)");
    return code;

  }
}
