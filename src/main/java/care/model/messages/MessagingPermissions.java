/*
 * Serializable set of messaging permissions. Each field is parsed from the same-named key of a
 * JSON object into a Permission whose wire string fromValue matches. Missing, empty or
 * unrecognised strings become NONE, while the no-argument constructor leaves every field null.
 */
package care.model.messages;

import java.io.Serializable;

import org.json.JSONObject;

public class MessagingPermissions implements Serializable {

    public enum Permission {
        /**
         * NONE has an empty wire value and is the fallback for anything fromValue cannot match.
         */
        NONE(""),
        ALLOW("ALLOW"),
        NOT_ALLOWED("NOT_ALLOWED"),
        INVITE_ONLY("INVITE_ONLY"),
        PAY_WALL("PAY_WALL"),
        PAY_TO_UNLOCK("PAY_TO_UNLOCK"),
        /**
         * The wire string differs from the constant name: NOT_ALLOWED_BLOCKED maps to
         * MEMBER_BLOCK.
         */
        MEMBER_BLOCK("NOT_ALLOWED_BLOCKED"),
        PAY_TO_CUSTOMIZE("PAY_TO_CUSTOMIZE"),
        POST_A_JOB("POST_A_JOB"),
        APPLY_TO_JOB("APPLY_TO_JOB"),
        NOT_ALLOWED_DISABLED("NOT_ALLOWED_DISABLED"),
        NOT_ALLOWED_MUTED("NOT_ALLOWED_MUTED"),
        ONBOARD("ONBOARD"),
        UNMUTE("UNMUTE"),
        NUDGE("NUDGE"),
        NUDGED("NUDGED"),
        NOT_ALLOWED_MEMBER_NOT_ACTIVE("NOT_ALLOWED_MEMBER_NOT_ACTIVE"),
        NOT_ALLOWED_SMB_MEMBER_INVOLVED("NOT_ALLOWED_SMB_MEMBER_INVOLVED"),
        NOT_ALLOWED_SEEKER_NEEDS_TO_INITIATE("NOT_ALLOWED_SEEKER_NEEDS_TO_INITIATE"),
        NOT_ALLOWED_VERIFY_PHONE("NOT_ALLOWED_VERIFY_PHONE"),
        ALLOW_CALL_ONLY_OTHER_PARTY_EMOJI_REQUIRED("ALLOW_CALL_ONLY_OTHER_PARTY_EMOJI_REQUIRED"),
        ALLOW_CALL_ONLY("ALLOW_CALL_ONLY"),
        ALLOW_FROM_LANDLINE("ALLOW_FROM_LANDLINE"),
        NONE_ONBOARDED("NONE_ONBOARDED"),
        NOT_ALLOWED_BLACKLIST_FRAUD("NOT_ALLOWED_BLACKLIST_FRAUD"),
        PAY_WALL_MSG_LIMIT_EXCEEDED("PAY_WALL_MSG_LIMIT_EXCEEDED"),
        NOT_ALLOWED_CARE_CHECK_PENDING("NOT_ALLOWED_CARE_CHECK_PENDING");

        /**
         * Exact, case-sensitive string that fromValue compares against the input.
         */
        public String value;

        Permission(String permission) {
            this.value = permission;
        }

        /**
         * Linear scan over the constants in declaration order, comparing value strings exactly.
         * Null or empty input breaks out at once and returns NONE, as does any unmatched string.
         * Example: NOT_ALLOWED_BLOCKED yields MEMBER_BLOCK, while allow yields NONE.
         */
        public static Permission fromValue(String value) {
            Permission val = NONE;
            for (Permission permission : Permission.values()) {
                if (value == null || value.equals("")) break;
                if (permission.value.equals(value)) {
                    val = permission;
                    break;
                }
            }
            return val;
        }
    }

    public Permission createMessageThread;
    public Permission viewMessageThread;
    public Permission replyToMessageThread;
    public Permission bookInterviews;
    public Permission bookJobs;
    public Permission viewProviderReviews;
    public Permission writeProviderReview;
    public Permission buyBackgroundChecks;
    public Permission careChat;
    public Permission addMedia;
    public Permission canApply;
    public Permission videoCall;
    public Permission requestToBook;

    public MessagingPermissions() {

    }

    /**
     * optString returns an empty string for absent keys, so each missing permission becomes NONE;
     * a null jsonObject throws before any field is set.
     */
    public MessagingPermissions(JSONObject jsonObject) {

        createMessageThread = Permission.fromValue(jsonObject.optString("createMessageThread"));
        viewMessageThread = Permission.fromValue(jsonObject.optString("viewMessageThread"));
        replyToMessageThread = Permission.fromValue(jsonObject.optString("replyToMessageThread"));
        bookInterviews = Permission.fromValue(jsonObject.optString("bookInterviews"));
        bookJobs = Permission.fromValue(jsonObject.optString("bookJobs"));
        viewProviderReviews = Permission.fromValue(jsonObject.optString("viewProviderReviews"));
        writeProviderReview = Permission.fromValue(jsonObject.optString("writeProviderReview"));
        buyBackgroundChecks = Permission.fromValue(jsonObject.optString("buyBackgroundChecks"));
        careChat = Permission.fromValue(jsonObject.optString("careChat"));
        addMedia = Permission.fromValue(jsonObject.optString("addMedia"));
        canApply = Permission.fromValue(jsonObject.optString("canApply"));
        videoCall = Permission.fromValue(jsonObject.optString("videoCall"));
        requestToBook = Permission.fromValue(jsonObject.optString("requestToBook"));
    }

}
