/*
 * Holds one caregiver summary with twelve nullable fields, all final except favorite. equals,
 * hashCode and toString cover the twelve fields in declaration order, so equal instances hash
 * alike. copy builds a fresh instance from the twelve values it receives. The CareType argument is
 * called serviceId in the constructor and copy but is stored in serviceType.
 */
package com.drarivia.sdk.models;

import app.caregiver.CareType;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarCaregiver {

    public final Long providerId;

    public final CareType serviceType;
    public final Integer serviceProfileId;
    public final String displayName;
    public final Double avgReviewRating;
    public final Integer numberOfReviews;
    /**
     * favorite is the only field that is not final, so it can be changed in place after
     * construction. Because that changes equals and hashCode, it should not be changed while the
     * instance is stored as a key in a hash-based collection.
     */
    public Boolean favorite;
    public final String imageURL;
    public final Integer yearsOfExperience;
    public final Integer hourlyRateFrom;
    public final Integer hourlyRateTo;
    public final String rate;

    /**
     * copy takes every value explicitly and defaults none of them, so pass the current field, such
     * as this.favorite, to keep a value.
     */
    public final SimilarCaregiver copy(Long providerId, CareType serviceId, Integer serviceProfileId, String displayName, Double avgReviewRating, Integer numberOfReviews, Boolean favorite, String imageURL, Integer yearsOfExperience, Integer hourlyRateFrom, Integer hourlyRateTo, String rate) {
        return new SimilarCaregiver(providerId, serviceId, serviceProfileId, displayName, avgReviewRating, numberOfReviews, favorite, imageURL, yearsOfExperience, hourlyRateFrom, hourlyRateTo, rate);
    }

    @Override
    public String toString() {
        return "SimilarCaregiver(providerId=" + this.providerId + ", serviceType=" + serviceType + ", serviceProfileId=" + this.serviceProfileId + ", displayName=" + this.displayName + ", avgReviewRating=" + this.avgReviewRating + ", numberOfReviews=" + this.numberOfReviews + ", favorite=" + this.favorite + ", imageURL=" + this.imageURL + ", yearsOfExperience=" + this.yearsOfExperience + ", hourlyRateFrom=" + this.hourlyRateFrom + ", hourlyRateTo=" + this.hourlyRateTo + ", rate=" + this.rate + ")";
    }

    @Override
    public int hashCode() {
        Long id = this.providerId;
        // Each field adds its hashCode, or 0 when null, in the form result*31 + next. Example: if
        // only providerId is set, to 1L (hash 1), the 1 is multiplied by 31 eleven more times,
        // giving 31^11 wrapped into int range by overflow.
        int result = (id != null ? id.hashCode() : 0) * 31;
        CareType type = this.serviceType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        Integer number = this.serviceProfileId;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        String text = this.displayName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double rating = this.avgReviewRating;
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        number = this.numberOfReviews;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        Boolean flag = this.favorite;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        text = this.imageURL;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.yearsOfExperience;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.hourlyRateFrom;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.hourlyRateTo;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.rate;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SimilarCaregiver) {
                SimilarCaregiver caregiver = (SimilarCaregiver)other;
                // Each field pair is compared with Intrinsics.areEqual, so two nulls match and a
                // null never matches a non-null value.
                if (Intrinsics.areEqual(this.providerId, caregiver.providerId) && Intrinsics.areEqual(this.serviceType, caregiver.serviceType) && Intrinsics.areEqual(this.serviceProfileId, caregiver.serviceProfileId) && Intrinsics.areEqual(this.displayName, caregiver.displayName) && Intrinsics.areEqual(this.avgReviewRating, caregiver.avgReviewRating) && Intrinsics.areEqual(this.numberOfReviews, caregiver.numberOfReviews) && Intrinsics.areEqual(this.favorite, caregiver.favorite) && Intrinsics.areEqual(this.imageURL, caregiver.imageURL) && Intrinsics.areEqual(this.yearsOfExperience, caregiver.yearsOfExperience) && Intrinsics.areEqual(this.hourlyRateFrom, caregiver.hourlyRateFrom) && Intrinsics.areEqual(this.hourlyRateTo, caregiver.hourlyRateTo) && Intrinsics.areEqual(this.rate, caregiver.rate)) {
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
     * Nothing is checked for null. The argument serviceId is the CareType that goes into
     * serviceType.
     */
    public SimilarCaregiver(Long providerId, CareType serviceId, Integer serviceProfileId, String displayName, Double avgReviewRating, Integer numberOfReviews, Boolean favorite, String imageURL, Integer yearsOfExperience, Integer hourlyRateFrom, Integer hourlyRateTo, String rate) {
        this.providerId = providerId;
        this.serviceType = serviceId;
        this.serviceProfileId = serviceProfileId;
        this.displayName = displayName;
        this.avgReviewRating = avgReviewRating;
        this.numberOfReviews = numberOfReviews;
        this.favorite = favorite;
        this.imageURL = imageURL;
        this.yearsOfExperience = yearsOfExperience;
        this.hourlyRateFrom = hourlyRateFrom;
        this.hourlyRateTo = hourlyRateTo;
        this.rate = rate;
    }
}
