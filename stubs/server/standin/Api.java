/*
 * Registers the handlers for sign-in, accounts, enrollment, A/B tests and event logging with
 * StandInServer.route, then lets Care and Claims register theirs. Each handler reads its request
 * through Req (the JSON body, query parameters, session token, and the part of the path after a
 * starred route). It looks up or changes the shared JSON records through Data and StandInServer's
 * token maps. It then returns a JSONObject, returns null, or throws a Fail made by fail. Records
 * are changed in place, so a later call sees what an earlier one wrote. required is the common
 * check for a missing or empty input.
 */
package standin;

import static standin.StandInServer.route;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The REST calls under /platform/spi/, one small handler each, answered from the data. */
final class Api {

    /**
     * Only builds the Fail from the code, the field name and the message; every caller throws it
     * itself with throw fail(...).
     */
    static StandInServer.Fail fail(int code, String field, String message) {
        return new StandInServer.Fail(code, field, message);
    }

    /**
     * A request with a JSON body is read only from the body, one without it only from the query
     * parameters. An absent key or empty text throws 1401 naming the field. A number in the body
     * comes back as its text, e.g. 7 gives "7", which is how ids reach Data.find as strings.
     */
    static String required(StandInServer.Req r, String name) {
        String v = r.json != null ? r.json.optString(name, null) : r.param(name);
        if (v == null || v.isEmpty()) throw fail(1401, name, name + " is required");
        return v;
    }

    /** The e-mail inside a Google ID token (the JWT's payload; the stand-in does not check signatures). */
    static String googleEmail(String idToken) throws JSONException {
        // A JWT is header, payload and signature joined by dots, and split takes a regex, so the
        // dot is escaped; fewer than two parts means no payload and fails with 1304.
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) throw fail(1304, "googleAuthIdToken", "Google sign-in failed");
        // The payload is base64url-encoded UTF-8 JSON; bad base64 makes the decoder throw
        // IllegalArgumentException, bad JSON throws JSONException, and a payload without email
        // gives empty text.
        return new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).optString("email");
    }

    /**
     * Callers pass 0 when the body names no company, so a missing company fails here with 1401
     * unless the data holds an employer whose id is 0.
     */
    static JSONObject employer(int companyId) throws JSONException {
        JSONObject e = Data.find("employers", "id", companyId);
        if (e == null) throw fail(1401, "company", "Unknown employer");
        return e;
    }

    /**
     * Sets up all of this file's handlers, then Care's and Claims' at the end.
     */
    static void register() {
        // start-up, sign-in and account
        route("auth/visitor/login", r -> {
            String username = required(r, "username");
            // The username is tried as a member e-mail first, then as a provider e-mail, so a
            // member record wins when both share an address.
            JSONObject m = Data.find("members", "email", username);
            if (m == null) m = Data.find("providers", "email", username);
            // The password is always taken from the query parameters, even when the username came
            // from a JSON body. A missing password gives null, which never equals the stored text.
            // An unknown e-mail and a wrong password get the same 1303 answer.
            if (m == null || !m.optString("password").equals(r.param("password")))
                throw fail(1303, "login", "The email or password you entered is incorrect.");
            return Data.login(m);
        });
        // Issues a fresh login for the member that r.member() resolves from the request.
        route("auth/visitor/access", r -> Data.login(r.member()));
        route("auth/visitor/forgotPassword", r -> {
            // Only member records are searched, not providers.
            JSONObject m = Data.find("members", "email", required(r, "email"));
            if (m == null) throw fail(1307, "email", "This email is not registered.");
            // Nothing is sent; the member only gets a running count of requests, where an absent
            // count reads as 0, so the first call stores 1.
            m.put("passwordResetRequests", m.optInt("passwordResetRequests") + 1);
            return null;
        });
        route("auth/visitor/google/login", r -> {
            // The e-mail is taken from the token's payload (see googleEmail) and matched only
            // against members.
            JSONObject m = Data.find("members", "email", googleEmail(required(r, "googleAuthIdToken")));
            if (m == null) throw fail(1307, "email", "This email is not registered.");
            return Data.login(m);
        });
        route("auth/singleUseToken", r -> {
            String token = StandInServer.newToken();
            // The new token maps to the caller's memberId in the shared singleUseTokens map, and
            // stays there until a single-use login removes it.
            StandInServer.singleUseTokens.put(token, r.member().getInt("memberId"));
            return new JSONObject().put("singleUseToken", token);
        });
        route("auth/visitor/singleUseToken/login", r -> {
            // remove both reads and retires the token, so a second login with the same token fails
            // with 1304.
            Integer id = StandInServer.singleUseTokens.remove(required(r, "singleUseToken"));
            if (id == null) throw fail(1304, "singleUseToken", "This link has expired.");
            return Data.login(Data.memberById(id));
        });
        // A deep-link member token (the member's deepLinkToken, or a single-use token) signs its member in.
        route("auth/visitor/validateDeepLinkMemberToken", r -> {
            String dlmt = required(r, "token");
            JSONObject m = Data.find("members", "deepLinkToken", dlmt);
            // A member's own deepLinkToken is tried first; otherwise the value is looked up as a
            // single-use token with get, so unlike singleUseToken/login it stays usable
            // afterwards.
            Integer id = m != null ? Integer.valueOf(m.getInt("memberId")) : StandInServer.singleUseTokens.get(dlmt);
            if (id == null) throw fail(1401, "token", "This link has expired.");
            // Reloaded by id because m is still null when the id came from the single-use map.
            m = Data.memberById(id);
            String token = r.token();
            // True only when the caller already sends a session token mapped to this same member;
            // Integer.equals compares values, so two boxes of the same id still match.
            boolean matching = token != null && id.equals(StandInServer.sessions.get(token));
            return Data.login(m).put("hasMatchingAuthToken", matching)
                    .put("displayName", m.getString("firstName") + " " + m.getString("lastName")).put("email", m.getString("email"));
        });
        route("auth/logout", r -> {
            String token = r.token();
            // Without a token, or with an unknown one, the call returns null just the same.
            if (token != null) StandInServer.sessions.remove(token);
            return null;
        });
        route("seeker/account", r -> Data.account(r.member()));
        route("provider/account", r -> {
            JSONObject m = r.member();
            // Only records carrying a providerId count as provider accounts; any other caller gets
            // 1401.
            if (!m.has("providerId")) throw fail(1401, "memberType", "Not a provider account");
            return Data.providerAccount(m);
        });
        route("provider/profile", r -> {
            JSONObject m = r.member();
            if (!m.has("providerId")) throw fail(1401, "memberType", "Not a provider account");
            return Data.sitterProfile(m);
        });
        route("seeker/profile/*", r -> {
            JSONObject m = r.member();
            // The rest of the path must be the caller's own memberId as decimal text:
            // seeker/profile/42 passes for member 42, while 43, or a padded 042, fails.
            if (!r.rest.equals(String.valueOf(m.getInt("memberId")))) throw fail(1401, "memberId", "Not your profile");
            return Data.seekerProfile(m);
        });
        route("mobile/refreshSession", r -> {
            JSONObject m = r.member();
            JSONObject features = m.optJSONObject("features");
            // Providers get the provider account shape, everyone else the seeker one.
            JSONObject d = new JSONObject().put("account", m.has("providerId") ? Data.providerAccount(m) : Data.account(m)).put("bucProfile", Data.profile(m));
            // Feature objects are added only when the member has a features object, and each flag
            // missing from it reads as false.
            if (features != null) d.put("bucFeatures", new JSONObject().put("enhancedAllergy", features.optBoolean("enhancedAllergy")))
                    .put("bucCommunication", new JSONObject().put("enabled", features.optBoolean("bucCommunication")));
            return d;
        });
        route("mobile/addDeviceToken", r -> {
            JSONObject m = r.member();
            JSONObject devices = m.optJSONObject("devices");
            // Created on first use and stored on the member, so later registrations add to the
            // same map.
            if (devices == null) m.put("devices", devices = new JSONObject());
            String deviceToken = required(r, "deviceToken");
            // A device token already known keeps its first deviceAppId, and the OS and app
            // versions sent again are ignored.
            if (!devices.has(deviceToken)) devices.put(deviceToken, new JSONObject().put("deviceAppId", Data.nextId())
                    .put("osType", r.param("osType")).put("appVersion", r.param("appVersion")).put("osVersion", r.param("osVersion")));
            return new JSONObject().put("deviceAppId", devices.getJSONObject(deviceToken).getLong("deviceAppId"));
        });
        route("mobile/pushNotification", r -> {
            JSONObject m = r.member();
            JSONObject n = Data.find("notifications", "notificationId", required(r, "notificationId"));
            // The notification must belong to the caller; one without a memberId reads as 0 and is
            // refused.
            if (n == null || n.optInt("memberId") != m.getInt("memberId")) throw fail(1401, "notificationId", "Unknown notification");
            // The chosen action is written onto the stored notification, replacing any earlier
            // one.
            n.put("action", r.param("action"));
            return Data.copy(n, "type", "jobId", "serviceId", "zip");
        });
        route("enroll/rendarel/companies", r -> {
            JSONArray companies = new JSONArray();
            JSONArray all = Data.list("employers");
            for (int i = 0; i < all.length(); i++) {
                // Each employer is deep-copied through its JSON text before "employer" is removed,
                // so the stored record keeps that key.
                JSONObject c = new JSONObject(all.getJSONObject(i).toString());
                c.remove("employer");
                companies.put(c);
            }
            return new JSONObject().put("companies", companies);
        });
        route("enroll/seeker/wps", r -> {
            if (r.json == null) throw fail(1401, "body", "JSON body expected");
            JSONObject company = r.json.optJSONObject("company");
            JSONObject e = employer(company == null ? 0 : company.optInt("id"));
            // With a Google token the e-mail comes from its payload and no password is checked.
            // Otherwise an e-mail and a password of at least six characters are needed: five
            // characters fail, six pass.
            String email = r.json.has("googleAuthIdToken") ? googleEmail(r.json.getString("googleAuthIdToken")) : required(r, "email");
            // Only members are checked for a clash, and the check runs before any id is drawn or
            // record created.
            if (Data.find("members", "email", email) != null) throw fail(1310, "email", "This email is already registered.");
            if (!r.json.has("googleAuthIdToken") && required(r, "password").length() < 6)
                throw fail(1401, "password", "Password must have at least 6 characters");
            // Two ids are drawn, so memberId and seekerId always differ. Address fields sent as
            // absent become empty text.
            int id = Data.nextId();
            JSONObject m = new JSONObject().put("memberId", id).put("seekerId", Data.nextId()).put("employerId", e.getInt("id"))
                    .put("email", email).put("password", r.json.optString("password")).put("firstName", required(r, "firstName"))
                    .put("lastName", required(r, "lastName")).put("addressLine1", r.json.optString("address")).put("addressLine2", "")
                    .put("city", r.json.optString("city")).put("state", r.json.optString("state")).put("zip", r.json.optString("zip"))
                    .put("primaryPhone", "").put("dateOfBirth", "01/01/1990").put("gender", "U").put("userUUID", StandInServer.newToken())
                    .put("memberType", "SEEKER").put("memberSubscriptionType", "BASIC").put("overallStatus", "ACTIVE")
                    .put("wpsEnrollmentStatus", "ACTIVE").put("securityCode", "sc-" + id).put("extras", company.optJSONArray("extras"))
                    .put("children", new JSONArray()).put("emergencyContacts", new JSONArray());
            // Appended to the shared list before the login, so the new member can be found by
            // e-mail at once.
            Data.list("members").put(m);
            JSONObject login = Data.login(m);
            return new JSONObject().put("profile", Data.profile(m)).put("auth", Data.copy(login, "memberId", "authToken", "wpsEnrollmentStatus"));
        });
        route("enroll/rendarel/joinGroup", r -> {
            JSONObject m = r.member();
            if (r.json == null) throw fail(1401, "body", "JSON body expected");
            JSONObject company = r.json.optJSONObject("company");
            // The employer lookup runs before put, so an unknown or missing company fails before
            // the member changes.
            m.put("employerId", employer(company == null ? 0 : company.optInt("id")).getInt("id")).put("wpsEnrollmentStatus", "ACTIVE");
            for (String k : new String[]{"firstName", "lastName", "city", "state", "zip"})
                if (!r.json.optString(k).trim().isEmpty()) m.put(k, r.json.getString(k).trim());
            // With a company that has no extras, put with null removes the member's extras key, as
            // org.json does for null values.
            if (company != null) m.put("extras", company.optJSONArray("extras"));
            return new JSONObject().put("profile", Data.profile(m)).put("authToken", Data.login(m).getString("authToken"));
        });
        route("enroll/seeker/resendEmailVerification", r -> {
            JSONObject m = r.member();
            // Only counts the requests; nothing is sent.
            m.put("emailVerificationsSent", m.optInt("emailVerificationsSent") + 1);
            return null;
        });
        route("rendarel/profile/", r -> Data.profile(r.member()));
        route("rendarel/consumer/marketing", r -> {
            JSONObject m = r.member();
            JSONObject e = Data.employerOf(m);
            JSONObject d = new JSONObject();
            // A promo is passed on only when the database root holds one.
            if (StandInServer.db.has("promo")) d.put("promo", StandInServer.db.get("promo"));
            // Without an employer these fields are left out and both canBook flags are false.
            if (e != null) d.put("phoneNumber", e.getString("memberCarePhoneNumber"))
                    .put("assistedSearch", e.getJSONObject("benefits").optJSONObject("assistedSearch"));
            return d.put("city", m.optString("city"))
                    .put("canBookInHomeRendaRel", e != null && Data.moduleOn(e, "inHomeChildCare"))
                    .put("canBookInCenterRendaRel", e != null && Data.moduleOn(e, "inCenterChildCare"))
                    .put("inHomeRendaRelProviders", Data.list("caregivers").length())
                    .put("inCenterRendaRelProviders", Data.list("centers").length());
        });
        route("tests", r -> {
            JSONObject m = r.member();
            JSONArray all = Data.list("tests"), tests = new JSONArray();
            JSONObject mine = m.optJSONObject("testCells");
            for (int i = 0; i < all.length(); i++) {
                // Each test is deep-copied, so the assigned and overridden flags land on the copy,
                // never on the stored test.
                JSONObject t = new JSONObject(all.getJSONObject(i).toString());
                // With a category parameter only tests of that category are listed; without one,
                // all are.
                if (r.param("category") != null && !r.param("category").equals(t.optString("category"))) continue;
                JSONArray cells = t.getJSONArray("testCells");
                // The member's testCells map is keyed by testId as text and holds the chosen
                // testCellId as text.
                String chosen = mine == null ? null : mine.optString(String.valueOf(t.getInt("testId")), null);
                for (int j = 0; j < cells.length(); j++) {
                    JSONObject c = cells.getJSONObject(j);
                    // Without a choice the first cell is assigned, and none is overridden. With a
                    // choice only the matching cell is assigned and marked overridden: testCells
                    // {"5":"12"} assigns cell 12 of test 5. If no cell of test 5 has id 12, none
                    // is assigned.
                    boolean assigned = chosen == null ? j == 0 : chosen.equals(String.valueOf(c.getInt("testCellId")));
                    c.put("assigned", assigned).put("overridden", assigned && chosen != null);
                }
                tests.put(t);
            }
            return new JSONObject().put("tests", tests);
        });
        route("tests/testcells/override", r -> {
            JSONObject m = r.member();
            JSONObject t = Data.find("tests", "testId", required(r, "testId"));
            // An unknown test, or a cell not in that test, fails with 1401 before the member is
            // changed.
            JSONObject cell = t == null ? null : Data.findIn(t.getJSONArray("testCells"), "testCellId", required(r, "testCellId"));
            if (cell == null) throw fail(1401, "testCellId", "Unknown test cell");
            if (!m.has("testCells")) m.put("testCells", new JSONObject());
            // Replaces any earlier choice for the test; the tests listing reads it back from here.
            m.getJSONObject("testCells").put(String.valueOf(t.getInt("testId")), String.valueOf(cell.getInt("testCellId")));
            // A copy of the cell, so the flags don't reach the stored test.
            JSONObject c = new JSONObject(cell.toString()).put("assigned", true).put("overridden", true);
            return new JSONObject().put("tests", new JSONArray().put(new JSONObject().put("testId", t.getInt("testId"))
                    .put("name", t.getString("name")).put("testCells", new JSONArray().put(c))));
        });
        route("logger/logEvent", r -> {
            // Stored as sent: the JSON body, or the query parameters as an object when there is no
            // body.
            Data.list("events").put(r.json != null ? r.json : new JSONObject(r.params));
            return null;
        });
        Care.register();
        Claims.register();
    }
}
