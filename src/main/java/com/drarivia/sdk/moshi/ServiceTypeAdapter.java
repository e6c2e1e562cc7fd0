package com.drarivia.sdk.moshi;

import app.caregiver.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTypeAdapter {
  /**
   * Service types travel as their string id; fromString and stringValue must stay inverse so
   * values round-trip, and neither may return null.
   */
  public final Provider.ServiceType fromJson(String serviceId) {
    Intrinsics.checkNotNullParameter(serviceId, "serviceId");
    Provider.ServiceType careType = Provider.ServiceType.fromString(serviceId);
    Intrinsics.checkNotNullExpressionValue(careType, "Provider.ServiceType.fromString(serviceId)");
    return careType;
  }

  public final String toJson(Provider.ServiceType serviceType) {
    Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    String code = Provider.ServiceType.stringValue(serviceType);
    Intrinsics.checkNotNullExpressionValue(code, "Provider.ServiceType.stringValue(serviceType)");
    return code;

  }
}
