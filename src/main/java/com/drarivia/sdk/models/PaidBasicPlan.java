/*
 * Immutable record of one pricing plan: identifiers, fee amounts, a month count, display strings
 * and optional discount data. Four string fields must be non-null, and both the constructor and
 * copy check them. The other strings and the boxed Double discount fields may be null. equals,
 * hashCode and toString cover all fourteen fields in declaration order, so equal plans hash alike.
 */
package com.drarivia.sdk.models;

import kotlin.jvm.internal.Intrinsics;

public final class PaidBasicPlan {
  public final String pricingPlanId;
  /**
   * The fees are primitive doubles, so they can never be null. equals compares them with
   * Double.compare, and hashCode uses Double.hashCode.
   */
  public final double pricingPlanFee;
  public final String subScriptionPeriod;
  public final int numberOfMonths;
  public final double fullPlanFee;
  public final String pricingSchemeId;
  public final String displayText;
  public final String packageTier;
  public final String packageDisplayName;
  public final String subscriptionPlanType;
  public final String promoCode;
  /**
   * discountedAmount and discountPercentage are boxed, so a plan without a discount can hold null
   * here, unlike the primitive fee fields.
   */
  public final Double discountedAmount;
  public final Double discountPercentage;
  public final String discountType;

  /**
   * copy runs the same four non-null checks before it constructs, so a null required argument
   * fails here and reports its own parameter name.
   */
  public final PaidBasicPlan copy(String pricingPlanId, double pricingPlanFee, String subScriptionPeriod, int numberOfMonths, double fullPlanFee, String pricingSchemeId, String displayText, String packageTier, String packageDisplayName, String subscriptionPlanType, String promoCode, Double discountedAmount, Double discountPercentage, String discountType) {
    Intrinsics.checkNotNullParameter(pricingPlanId, "pricingPlanId");
    Intrinsics.checkNotNullParameter(subScriptionPeriod, "subScriptionPeriod");
    Intrinsics.checkNotNullParameter(pricingSchemeId, "pricingSchemeId");
    Intrinsics.checkNotNullParameter(packageTier, "packageTier");
    return new PaidBasicPlan(pricingPlanId, pricingPlanFee, subScriptionPeriod, numberOfMonths, fullPlanFee, pricingSchemeId, displayText, packageTier, packageDisplayName, subscriptionPlanType, promoCode, discountedAmount, discountPercentage, discountType);
  }

  @Override
  public String toString() {
    return "PaidBasicPlan(pricingPlanId=" + this.pricingPlanId + ", pricingPlanFee=" + this.pricingPlanFee + ", subScriptionPeriod=" + this.subScriptionPeriod + ", numberOfMonths=" + this.numberOfMonths + ", fullPlanFee=" + this.fullPlanFee + ", pricingSchemeId=" + this.pricingSchemeId + ", displayText=" + this.displayText + ", packageTier=" + this.packageTier + ", packageDisplayName=" + this.packageDisplayName + ", subscriptionPlanType=" + this.subscriptionPlanType + ", promoCode=" + this.promoCode + ", discountedAmount=" + this.discountedAmount + ", discountPercentage=" + this.discountPercentage + ", discountType=" + this.discountType + ")";
  }

  @Override
  public int hashCode() {
    String text = this.pricingPlanId;
    // Primitive fields are folded in directly. The doubles go through Double.hashCode and
    // numberOfMonths is added as its int value. Each object field adds 0 when null. Example:
    // numberOfMonths = 12 adds 12 at its step, before the next multiplication by 31.
    int result = ((text != null ? text.hashCode() : 0) * 31 + Double.hashCode(this.pricingPlanFee)) * 31;
    text = this.subScriptionPeriod;
    result = (((result + (text != null ? text.hashCode() : 0)) * 31 + this.numberOfMonths) * 31 + Double.hashCode(this.fullPlanFee)) * 31;
    text = this.pricingSchemeId;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.displayText;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.packageTier;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.packageDisplayName;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.subscriptionPlanType;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.promoCode;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    Double amount = this.discountedAmount;
    result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
    amount = this.discountPercentage;
    result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
    text = this.discountType;
    return result + (text != null ? text.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaidBasicPlan) {
        PaidBasicPlan plan = (PaidBasicPlan)other;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which is consistent with Double.hashCode. The boxed discount values go through areEqual
        // and Double.equals, which apply the same rules.
        if (Intrinsics.areEqual(this.pricingPlanId, plan.pricingPlanId) && Double.compare(this.pricingPlanFee, plan.pricingPlanFee) == 0 && Intrinsics.areEqual(this.subScriptionPeriod, plan.subScriptionPeriod) && this.numberOfMonths == plan.numberOfMonths && Double.compare(this.fullPlanFee, plan.fullPlanFee) == 0 && Intrinsics.areEqual(this.pricingSchemeId, plan.pricingSchemeId) && Intrinsics.areEqual(this.displayText, plan.displayText) && Intrinsics.areEqual(this.packageTier, plan.packageTier) && Intrinsics.areEqual(this.packageDisplayName, plan.packageDisplayName) && Intrinsics.areEqual(this.subscriptionPlanType, plan.subscriptionPlanType) && Intrinsics.areEqual(this.promoCode, plan.promoCode) && Intrinsics.areEqual(this.discountedAmount, plan.discountedAmount) && Intrinsics.areEqual(this.discountPercentage, plan.discountPercentage) && Intrinsics.areEqual(this.discountType, plan.discountType)) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  public PaidBasicPlan(String pricingPlanId, double pricingPlanFee, String subScriptionPeriod, int numberOfMonths, double fullPlanFee, String pricingSchemeId, String displayText, String packageTier, String packageDisplayName, String subscriptionPlanType, String promoCode, Double discountedAmount, Double discountPercentage, String discountType) {
    // These checks run before any field is assigned, so a null pricingPlanId, subScriptionPeriod,
    // pricingSchemeId or packageTier stops construction before anything is stored.
    Intrinsics.checkNotNullParameter(pricingPlanId, "pricingPlanId");
    Intrinsics.checkNotNullParameter(subScriptionPeriod, "subScriptionPeriod");
    Intrinsics.checkNotNullParameter(pricingSchemeId, "pricingSchemeId");
    Intrinsics.checkNotNullParameter(packageTier, "packageTier");
    this.pricingPlanId = pricingPlanId;
    this.pricingPlanFee = pricingPlanFee;
    this.subScriptionPeriod = subScriptionPeriod;
    this.numberOfMonths = numberOfMonths;
    this.fullPlanFee = fullPlanFee;
    this.pricingSchemeId = pricingSchemeId;
    this.displayText = displayText;
    this.packageTier = packageTier;
    this.packageDisplayName = packageDisplayName;
    this.subscriptionPlanType = subscriptionPlanType;
    this.promoCode = promoCode;
    this.discountedAmount = discountedAmount;
    this.discountPercentage = discountPercentage;
    this.discountType = discountType;
  }
}
