package app.claims.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Claim flow state kept in static fields, so INSTANCE and every other access share one copy. A new
 * flow has to overwrite values left by the previous one.
 */
public final class ClaimState implements Serializable {
    public static final ClaimState INSTANCE;
    public static String reason;
    public static String serviceType;
    public static String relationship;
    public static String providerName;
    public static String patientName;
    public static String zipCode;
    public static String city;
    public static int pendingCount;
    public static ArrayList<Integer> otherIds;
    public static ArrayList<Integer> pendingIds;
    public static ArrayList<Integer> selectedIds;
    public static String claimId;
    public static String claimTypeName;
    public static String dateRange;
    public static String caregiverRelationship;
    public static ClaimMode mode;
    static {
        INSTANCE = new ClaimState();
        mode = ClaimMode.EDIT_CLAIM;
        selectedIds = new ArrayList<>();
        otherIds = new ArrayList<>();
        pendingIds = new ArrayList<>();
    }

    public static String getReason() {
        return reason;
    }

    /**
     * This returns the shared list itself, so any change a caller makes is seen everywhere.
     */
    public static ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    public static ClaimMode getMode() {
        return mode;
    }

    public static ArrayList<Integer> getPendingIds() {
        return pendingIds;
    }

    public static void setMode(ClaimMode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        ClaimState.mode = mode;
    }
    public static String getCity() {
        return city;
    }

    public static String getClaimId() {
        return claimId;
    }

    public static String getClaimTypeName() {
        return claimTypeName;
    }

    public static String getDateRange() {
        return dateRange;
    }

    public static ArrayList<Integer> getOtherIds() {
        return otherIds;
    }

    public static String getPatientName() {
        return patientName;
    }

    public static int getPendingCount() {
        return pendingCount;
    }

    public static String getProviderName() {
        return providerName;
    }

    public static String getRelationship() {
        return relationship;
    }

    public static String getServiceType() {
        return serviceType;
    }

    public static String getZipCode() {
        return zipCode;
    }
}
