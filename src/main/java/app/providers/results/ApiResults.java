/*
 * Value holders for the outcomes of remote calls: a payload plus a ResultCode and error text,
 * which the callback classes set on MutableLiveData. Each class writes equals, hashCode and
 * toString by hand over all its fields in declaration order, and null fields hash to 0.
 * BookingResult, InHomeReviewResult and SeekerProfileResult are Serializable, while the three
 * provider and profile results are not. Only SeekerProfileResult and ProvidersListResult reject
 * nulls in their constructors.
 */
package app.providers.results;

import app.account.RendaRelManager;
import app.caregiver.CaregiverDetail;
import app.caregiver.ProviderProfile;
import app.http.cache.ResultCode;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResults {
    /**
     * Result of a booking request; the constructor checks nothing, so any of the three fields may
     * be null.
     */
    public static final class BookingResult implements Serializable {
        public final RendaRelManager.Booking booking;
        public final ResultCode statusCode;
        public final String error;

        public BookingResult(RendaRelManager.Booking booking, ResultCode statusCode, String error) {
            this.booking = booking;
            this.statusCode = statusCode;
            this.error = error;
        }

        /**
         * Two results are equal when every field pair passes Intrinsics.areEqual, checked in
         * declaration order. Any object that is not a BookingResult is unequal.
         */
        @Override public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof BookingResult) {
                    BookingResult other = (BookingResult)o;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to
                    // equals, so results whose bookings are both null can still be equal.
                    if (!Intrinsics.areEqual(booking, other.booking) || !Intrinsics.areEqual(statusCode, other.statusCode) || !Intrinsics.areEqual(error, other.error)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override public int hashCode() {
            // The field hashes are folded in declaration order with a multiplier of 31: for hashes
            // b, s and e the result is (b*31 + s)*31 + e, and int overflow wraps silently. For
            // example, all-null fields give 0, and an error of "a" alone (hash 97) gives 97.
            int errorHash = 0;
            RendaRelManager.Booking bookingValue = booking;
            int bookingHash;
            if (bookingValue != null) {
                bookingHash = bookingValue.hashCode();
            } else {
                bookingHash = 0;
            }
            ResultCode code = statusCode;
            int statusHash;
            if (code != null) {
                statusHash = code.hashCode();
            } else {
                statusHash = 0;
            }
            String errorValue = error;
            if (errorValue != null) {
                errorHash = errorValue.hashCode();
            }
            return (statusHash + bookingHash * 31) * 31 + errorHash;
        }

        @Override public String toString() {
            // Null fields print as "null" through StringBuilder.append, for example
            // BookingResult(booking=null, statusCode=null, error=null).
            return new StringBuilder("BookingResult(booking=").append(booking).append(", statusCode=").append(statusCode).append(", error=").append(error).append(")").toString();
        }

    }


    /**
     * Result of the in-home review request; the constructor checks nothing, so any field may be
     * null.
     */
    public static final class InHomeReviewResult implements Serializable {
        public final RendaRelManager.PaymentSummary review;
        /**
         * isOverAge is boxed because InHomeReviewCallback wraps its primitive flag with
         * Boolean.valueOf before passing it in.
         */
        public final Boolean isOverAge;
        public final ResultCode statusCode;
        public final String error;

        public InHomeReviewResult(RendaRelManager.PaymentSummary review, Boolean isOverAge, ResultCode statusCode, String error) {
            this.review = review;
            this.isOverAge = isOverAge;
            this.statusCode = statusCode;
            this.error = error;
        }

        @Override public boolean equals(Object o) {
            // The same reference returns true at once and any non-InHomeReviewResult returns
            // false; otherwise all four fields must match under Intrinsics.areEqual.
            if (this != o) {
                if (o instanceof InHomeReviewResult) {
                    InHomeReviewResult other = (InHomeReviewResult)o;
                    if (!Intrinsics.areEqual(review, other.review) || !Intrinsics.areEqual(isOverAge, other.isOverAge) || !Intrinsics.areEqual(statusCode, other.statusCode) || !Intrinsics.areEqual(error, other.error)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override public int hashCode() {
            // Four-field fold: ((r*31 + o)*31 + s)*31 + e. For example, if only isOverAge is set,
            // to TRUE (Boolean hash 1231), the result is 1231*31*31 = 1182991.
            int errorHash = 0;
            RendaRelManager.PaymentSummary reviewValue = review;
            int reviewHash;
            if (reviewValue != null) {
                reviewHash = reviewValue.hashCode();
            } else {
                reviewHash = 0;
            }
            Boolean overAgeValue = isOverAge;
            int overAgeHash;
            if (overAgeValue != null) {
                overAgeHash = overAgeValue.hashCode();
            } else {
                overAgeHash = 0;
            }
            ResultCode code = statusCode;
            int statusHash;
            if (code != null) {
                statusHash = code.hashCode();
            } else {
                statusHash = 0;
            }
            String errorValue = error;
            if (errorValue != null) {
                errorHash = errorValue.hashCode();
            }
            return (statusHash + (overAgeHash + reviewHash * 31) * 31) * 31 + errorHash;
        }

        @Override public String toString() {
            // Prints the fields in declaration order, with nulls shown as "null".
            return new StringBuilder("InHomeReviewResult(review=").append(review).append(", isOverAge=").append(isOverAge).append(", statusCode=").append(statusCode).append(", error=").append(error).append(")").toString();
        }

    }


    /**
     * Unlike the other results, this constructor passes every argument to
     * Intrinsics.checkNotNullParameter with its parameter name before storing it.
     */
    public static final class SeekerProfileResult implements Serializable {
        /**
         * The constructor rejects nulls in all three fields, and the fields are final, so an
         * instance never holds a null.
         */
        public final RendaRelManager.MemberProfile profile;
        public final ResultCode statusCode;
        public final String error;

        public SeekerProfileResult(RendaRelManager.MemberProfile profile, ResultCode statusCode, String error) {
            // Each check throws before any field is assigned, so a rejected call leaves no partly
            // built object.
            Intrinsics.checkNotNullParameter(profile, "profile");
            Intrinsics.checkNotNullParameter(statusCode, "statusCode");
            Intrinsics.checkNotNullParameter(error, "error");
            this.profile = profile;
            this.statusCode = statusCode;
            this.error = error;
        }

        @Override public boolean equals(Object o) {
            // The constructor rules out null fields, so each Intrinsics.areEqual here reaches the
            // field's own equals.
            if (this != o) {
                if (o instanceof SeekerProfileResult) {
                    SeekerProfileResult other = (SeekerProfileResult)o;
                    if (!Intrinsics.areEqual(profile, other.profile) || !Intrinsics.areEqual(statusCode, other.statusCode) || !Intrinsics.areEqual(error, other.error)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override public int hashCode() {
            // Three-field fold in declaration order: (p*31 + s)*31 + e, with int overflow wrapping
            // silently.
            int errorHash = 0;
            RendaRelManager.MemberProfile profileValue = profile;
            int profileHash;
            if (profileValue != null) {
                profileHash = profileValue.hashCode();
            } else {
                profileHash = 0;
            }
            ResultCode code = statusCode;
            int statusHash;
            if (code != null) {
                statusHash = code.hashCode();
            } else {
                statusHash = 0;
            }
            String errorValue = error;
            if (errorValue != null) {
                errorHash = errorValue.hashCode();
            }
            return (statusHash + profileHash * 31) * 31 + errorHash;
        }

        @Override public String toString() {
            // Prints the fields in declaration order, with the profile shown through its own
            // toString.
            return new StringBuilder("SeekerProfileResult(profile=").append(profile).append(", statusCode=").append(statusCode).append(", error=").append(error).append(")").toString();
        }

    }


    /**
     * Result of the past in-home providers request; the constructor checks nothing, so all four
     * fields may be null.
     */
    public static final class PastInHomeProvidersResult {
        public final ResultCode statusCode;
        public final String error;
        /**
         * The list is stored by reference, so adding to or removing from it later changes this
         * result's equality and hash.
         */
        public final ArrayList<ProviderProfile> providers;
        public final Boolean hasPastODBUCExperience;

        public PastInHomeProvidersResult(ResultCode statusCode, String error, ArrayList<ProviderProfile> providers, Boolean hasPastODBUCExperience) {
            this.statusCode = statusCode;
            this.error = error;
            this.providers = providers;
            this.hasPastODBUCExperience = hasPastODBUCExperience;
        }

        @Override public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PastInHomeProvidersResult) {
                    PastInHomeProvidersResult other = (PastInHomeProvidersResult)o;
                    // The providers lists compare by ArrayList.equals, meaning the same size and
                    // pairwise-equal elements in the same order.
                    if (!Intrinsics.areEqual(statusCode, other.statusCode) || !Intrinsics.areEqual(error, other.error) || !Intrinsics.areEqual(providers, other.providers) || !Intrinsics.areEqual(hasPastODBUCExperience, other.hasPastODBUCExperience)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override public int hashCode() {
            // Fold in field order: ((s*31 + e)*31 + p)*31 + x. For example, if only
            // hasPastODBUCExperience is set, to FALSE (Boolean hash 1237), the result is 1237; a
            // non-null empty providers list contributes 1 before the last multiply.
            int experienceHash = 0;
            ResultCode code = statusCode;
            int statusHash;
            if (code != null) {
                statusHash = code.hashCode();
            } else {
                statusHash = 0;
            }
            String errorValue = error;
            int errorHash;
            if (errorValue != null) {
                errorHash = errorValue.hashCode();
            } else {
                errorHash = 0;
            }
            ArrayList<ProviderProfile> providersValue = providers;
            int providersHash;
            if (providersValue != null) {
                providersHash = providersValue.hashCode();
            } else {
                providersHash = 0;
            }
            Boolean experienceValue = hasPastODBUCExperience;
            if (experienceValue != null) {
                experienceHash = experienceValue.hashCode();
            }
            return (providersHash + (errorHash + statusHash * 31) * 31) * 31 + experienceHash;
        }

        @Override public String toString() {
            // Prints the whole providers list through ArrayList.toString, so output grows with the
            // number of providers.
            return new StringBuilder("PastInHomeProvidersResult(statusCode=").append(statusCode).append(", error=").append(error).append(", providers=").append(providers).append(", hasPastODBUCExperience=").append(hasPastODBUCExperience).append(")").toString();
        }

    }


    /**
     * Result of a profile request; ProfileCallback passes a null profile unless the status is OK,
     * and the constructor checks nothing.
     */
    public static final class ProfileResult {
        public final ResultCode statusCode;
        public final String error;
        /**
         * The about text is passed straight through from the callback arguments, not taken from
         * the parsed profile.
         */
        public final String about;
        public final CaregiverDetail profile;

        public ProfileResult(ResultCode statusCode, String error, String about, CaregiverDetail profile) {
            this.statusCode = statusCode;
            this.error = error;
            this.about = about;
            this.profile = profile;
        }

        @Override public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProfileResult) {
                    ProfileResult other = (ProfileResult)o;
                    // All four fields must match under Intrinsics.areEqual, and comparison stops
                    // at the first mismatch in field order.
                    if (!Intrinsics.areEqual(statusCode, other.statusCode) || !Intrinsics.areEqual(error, other.error) || !Intrinsics.areEqual(about, other.about) || !Intrinsics.areEqual(profile, other.profile)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override public int hashCode() {
            // Fold: ((s*31 + e)*31 + a)*31 + p. For example, if only about is set, to "a" (hash
            // 97), the result is 97*31 = 3007.
            int profileHash = 0;
            ResultCode code = statusCode;
            int statusHash;
            if (code != null) {
                statusHash = code.hashCode();
            } else {
                statusHash = 0;
            }
            String errorValue = error;
            int errorHash;
            if (errorValue != null) {
                errorHash = errorValue.hashCode();
            } else {
                errorHash = 0;
            }
            String aboutValue = about;
            int aboutHash;
            if (aboutValue != null) {
                aboutHash = aboutValue.hashCode();
            } else {
                aboutHash = 0;
            }
            CaregiverDetail profileValue = profile;
            if (profileValue != null) {
                profileHash = profileValue.hashCode();
            }
            return (aboutHash + (errorHash + statusHash * 31) * 31) * 31 + profileHash;
        }

        @Override public String toString() {
            // The label for statusCode is written as "code=", so log output shows that name
            // instead of the field name.
            return new StringBuilder("ProfileResult(code=").append(statusCode).append(", error=").append(error).append(", about=").append(about).append(", profile=").append(profile).append(")").toString();
        }

    }


    /**
     * Both provider lists are passed to Intrinsics.checkNotNullParameter in the constructor. The
     * other three fields are stored as given.
     */
    public static final class ProvidersListResult {
        /**
         * statusCode, error and about are unchecked and may be null; only the two lists are
         * required.
         */
        public final ResultCode statusCode;
        public final String error;
        public final String about;
        public final ArrayList<CaregiverDetail> matchedProviders;
        public final ArrayList<CaregiverDetail> partialMatchedProviders;

        public ProvidersListResult(ResultCode statusCode, String error, String about, ArrayList<CaregiverDetail> matchedProviders, ArrayList<CaregiverDetail> partialMatchedProviders) {
            Intrinsics.checkNotNullParameter(matchedProviders, "matchedProviders");
            Intrinsics.checkNotNullParameter(partialMatchedProviders, "partialMatchedProviders");
            this.statusCode = statusCode;
            this.error = error;
            this.about = about;
            this.matchedProviders = matchedProviders;
            this.partialMatchedProviders = partialMatchedProviders;
        }

        @Override public boolean equals(Object o) {
            // The two lists compare element by element in order, so the same providers in a
            // different order make the results unequal.
            if (this != o) {
                if (o instanceof ProvidersListResult) {
                    ProvidersListResult other = (ProvidersListResult)o;
                    if (!Intrinsics.areEqual(statusCode, other.statusCode) || !Intrinsics.areEqual(error, other.error) || !Intrinsics.areEqual(about, other.about) || !Intrinsics.areEqual(matchedProviders, other.matchedProviders) || !Intrinsics.areEqual(partialMatchedProviders, other.partialMatchedProviders)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override public int hashCode() {
            // Five-field fold: (((s*31 + e)*31 + a)*31 + m)*31 + p. For example, with statusCode,
            // error and about null and both lists empty (an empty list hashes to 1), the result is
            // 1*31 + 1 = 32.
            int partialHash = 0;
            ResultCode code = statusCode;
            int statusHash;
            if (code != null) {
                statusHash = code.hashCode();
            } else {
                statusHash = 0;
            }
            String errorValue = error;
            int errorHash;
            if (errorValue != null) {
                errorHash = errorValue.hashCode();
            } else {
                errorHash = 0;
            }
            String aboutValue = about;
            int aboutHash;
            if (aboutValue != null) {
                aboutHash = aboutValue.hashCode();
            } else {
                aboutHash = 0;
            }
            ArrayList<CaregiverDetail> matchedValue = matchedProviders;
            int matchedHash;
            if (matchedValue != null) {
                matchedHash = matchedValue.hashCode();
            } else {
                matchedHash = 0;
            }
            ArrayList<CaregiverDetail> partialValue = partialMatchedProviders;
            if (partialValue != null) {
                partialHash = partialValue.hashCode();
            }
            return (matchedHash + (aboutHash + (errorHash + statusHash * 31) * 31) * 31) * 31 + partialHash;
        }

        @Override public String toString() {
            // The label for statusCode is "code=", and both lists are printed in full.
            return new StringBuilder("ProvidersListResult(code=").append(statusCode).append(", error=").append(error).append(", about=").append(about).append(", matchedProviders=").append(matchedProviders).append(", partialMatchedProviders=").append(partialMatchedProviders).append(")").toString();
        }

    }


}
