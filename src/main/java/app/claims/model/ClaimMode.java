package app.claims.model;

/**
 * Which claim flow the current steps belong to. ClaimState starts as EDIT_CLAIM.
 */
public enum ClaimMode {
    /**
     * Signifies that this flow of steps will edit an existing Claim.
     */
    EDIT_CLAIM,

    /**
     * Signifies that this flow of steps will add (submit) a brand-new Claim.
     */
    ADD_A_CLAIM,

    UP_FRONT,

    /**
     * indicates that this flow will add (submit) a brand-new Pet Claim.
     */
    ADD_A_CLAIM_PET;
}
