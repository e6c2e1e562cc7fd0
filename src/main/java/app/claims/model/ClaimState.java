/*
 * Process-wide store for the claim flow, kept entirely in static fields that every caller shares.
 * The static initializer sets mode to EDIT_CLAIM and creates empty selected, receipt and pet id
 * lists. The String fields start null and claimId starts at 0. The getters return the fields
 * themselves, so changes made through a returned list are seen by every other caller.
 */
package app.claims.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimState implements Serializable {
    /**
     * INSTANCE carries no state of its own, so calls such as ClaimState.INSTANCE.setMode reach the
     * same static fields as ClaimState.setMode.
     */
    public static final ClaimState INSTANCE;
    public static String phoneNumber;
    public static String providerState;
    public static String rate;
    public static String relationship;
    public static String zip;
    public static String website;
    public static String primaryPhone;
    public static int claimId;
    public static ArrayList<Integer> receiptIds;
    public static ArrayList<Integer> petIds;
    public static ArrayList<Integer> selectedIds;
    public static String locationType;
    public static String providerName;
    public static String providerCity;
    public static String caregiverRelationship;
    public static ClaimMode mode;
    static {
        INSTANCE = new ClaimState();
        mode = ClaimMode.EDIT_CLAIM;
        selectedIds = new ArrayList<>();
        receiptIds = new ArrayList<>();
        petIds = new ArrayList<>();
    }

    public static String getPhoneNumber() {
        return phoneNumber;
    }

    public static ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    public static ClaimMode getMode() {
        return mode;
    }

    public static ArrayList<Integer> getPetIds() {
        return petIds;
    }

    /**
     * setMode rejects null, so mode is never set to null through it. The other fields are public
     * and are assigned directly with no check.
     */
    public static void setMode(ClaimMode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        ClaimState.mode = mode;
    }
    public static String getPrimaryPhone() {
        return primaryPhone;
    }

    public static String getLocationType() {
        return locationType;
    }

    public static String getProviderName() {
        return providerName;
    }

    public static String getProviderCity() {
        return providerCity;
    }

    public static ArrayList<Integer> getReceiptIds() {
        return receiptIds;
    }

    public static String getZip() {
        return zip;
    }

    public static int getClaimId() {
        return claimId;
    }

    public static String getRelationship() {
        return relationship;
    }

    public static String getRate() {
        return rate;
    }

    public static String getProviderState() {
        return providerState;
    }

    public static String getWebsite() {
        return website;
    }
}
