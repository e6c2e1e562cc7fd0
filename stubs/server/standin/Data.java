package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Look-ups in the stand-in's data and the JSON shapes the app's parsers read, built from it. */
final class Data {

    static JSONArray list(String name) throws JSONException {
        if (!StandInServer.db.has(name)) StandInServer.db.put(name, new JSONArray());
        return StandInServer.db.getJSONArray(name);
    }

    static JSONObject find(String list, String key, Object value) throws JSONException {
        return findIn(list(list), key, value);
    }

    static JSONObject findIn(JSONArray a, String key, Object value) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            if (String.valueOf(value).equalsIgnoreCase(o.optString(key))) return o;
        }
        return null;
    }

    static JSONObject memberById(int id) throws JSONException {
        JSONObject m = find("members", "memberId", id);
        return m != null ? m : find("providers", "memberId", id);
    }

    /** data of provider/account: the common general block plus the caregiver's own flags. */
    static JSONObject providerAccount(JSONObject m) throws JSONException {
        JSONObject d = account(m);
        d.remove("rendarel");
        d.getJSONObject("general").put("status", "A").put("providerId", m.getInt("providerId")).put("isUnderAge", false)
                .put("videoCallOptedIn", m.optBoolean("videoCallOptedIn")).put("smsOptedIn", m.optBoolean("smsOptedIn"))
                .putOpt("businessModel", m.opt("businessModel")); // her credits
        return d;
    }

    /** data of provider/profile (SitterProfile): the caregiver's card, built from the caregivers list. */
    static JSONObject sitterProfile(JSONObject m) throws JSONException {
        JSONObject c = find("caregivers", "providerProfileId", m.getInt("providerId"));
        JSONObject g = copy(c, "displayName", "primaryPhoneNumber", "hireCount").put("imageURL", c.getString("imageURL"))
                .put("city", m.getString("city")).put("state", m.getString("state")).put("distance", "0")
                .put("yearsOfExperience", c.getString("experienceRange")).put("responseRate", "100%").put("avgReviewRating", 5.0)
                .put("isNew", false).put("isFeatured", false).put("isOnline", true).put("isUnderAge", false)
                .put("providerId", m.getInt("providerId")).put("serviceId", m.getString("serviceId"))
                .put("serviceProfileId", c.getInt("providerProfileId")).put("primaryPhoneCTA", false).put("gender", m.getString("gender"));
        // the app reads the transportation answer as the third preference
        JSONObject p = c.getJSONObject("preferences");
        JSONArray preferences = new JSONArray();
        String[][] named = {{"canAdministerMedicine", "Can give medicine"}, {"isSmoker", "Smoker"}, {"hasOwnTransportation", "Has own transportation"}};
        for (String[] n : named) preferences.put(new JSONObject().put("id", n[0].equals("hasOwnTransportation") ? "ownTransportation" : n[0])
                .put("label", n[1]).put("type", "boolean").put("value", String.valueOf(p.optBoolean(n[0]))));
        return new JSONObject().put("general", g).put("images", new JSONArray()).put("bio", c.getJSONObject("bio"))
                .put("experience", new JSONArray()).put("preferences", preferences)
                .put("reviews", new JSONObject().put("reviewsList", new JSONArray()))
                .put("merchandizeJobInterests", new JSONObject().put("validTill", "").put("interests", new JSONArray()));
    }

    static int nextId() throws JSONException {
        int id = StandInServer.db.optInt("nextId", 5000);
        StandInServer.db.put("nextId", id + 1);
        return id;
    }

    static JSONObject copy(JSONObject o, String... keys) throws JSONException {
        JSONObject c = new JSONObject();
        for (String k : keys) if (o.has(k)) c.put(k, o.get(k));
        return c;
    }

    static JSONObject employerOf(JSONObject m) throws JSONException {
        JSONObject e = find("employers", "id", m.optInt("employerId"));
        return e == null ? null : e.optJSONObject("employer");
    }

    /** data of the login calls: memberId, memberType, authToken ... (a new session). */
    static JSONObject login(JSONObject m) throws JSONException {
        String token = StandInServer.newToken();
        StandInServer.sessions.put(token, m.getInt("memberId"));
        JSONObject d = copy(m, "memberId", "memberType", "memberSubscriptionType", "overallStatus", "wpsEnrollmentStatus");
        return d.put("memberInclination", m.optString("memberType")).put("authToken", token)
                .put("isEnrolling", !"ACTIVE".equals(m.optString("wpsEnrollmentStatus"))).put("username", m.getString("email"));
    }

    /** data of seeker/account. */
    static JSONObject account(JSONObject m) throws JSONException {
        JSONObject g = copy(m, "firstName", "lastName", "addressLine1", "addressLine2", "city", "state", "zip", "email",
                "primaryPhone", "dateOfBirth", "gender", "memberType", "memberSubscriptionType", "securityCode", "overallStatus",
                "userUUID", "seekerId");
        g.put("MPixId", "mp" + m.getInt("memberId")).put("timeZone", "America/New_York");
        JSONObject e = employerOf(m);
        JSONObject rendarel = new JSONObject().put("type", e != null ? "EMPLOYER" : "CONSUMER")
                .put("canBookInHome", e != null && moduleOn(e, "inHomeChildCare"))
                .put("canBookInCenter", e != null && moduleOn(e, "inCenterChildCare"))
                .put("hasViewedOnDemandExperience", m.optBoolean("hasViewedOnDemandExperience"))
                .put("eligibleForInstantBooking", false);
        return new JSONObject().put("general", g).put("smsAllowed", m.optBoolean("smsAllowed", true))
                .put("wpsPremiumMember", e != null && e.optJSONObject("benefits").optBoolean("premiumAccess"))
                .put("rendarel", rendarel);
    }

    static boolean moduleOn(JSONObject employer, String module) {
        JSONObject b = employer.optJSONObject("benefits");
        JSONObject mod = b == null ? null : b.optJSONObject(module);
        return mod != null && !mod.optBoolean("disableModule");
    }

    /** data of rendarel/profile/ (MemberProfile). */
    static JSONObject profile(JSONObject m) throws JSONException {
        JSONObject member = copy(m, "memberId", "firstName", "lastName", "zip", "city", "state", "addressLine1", "addressLine2", "relationToChild");
        member.put("displayName", m.getString("firstName") + " " + m.getString("lastName"))
                .put("phone", m.optString("primaryPhone")).put("enrollmentStatus", m.optString("wpsEnrollmentStatus"))
                .put("primaryContactSmsAllowed", m.optBoolean("smsAllowed", true));
        JSONArray children = new JSONArray(m.optJSONArray("children") != null ? m.getJSONArray("children").toString() : "[]");
        for (int i = 0; i < children.length(); i++) {
            JSONObject c = children.getJSONObject(i);
            c.put("name", c.getString("firstName")).put("remainingDays", c.optInt("subsidizedDependentUnitsLeft"));
        }
        JSONObject p = new JSONObject().put("member", member).put("children", children)
                .put("emergencyContacts", m.optJSONArray("emergencyContacts") != null ? m.getJSONArray("emergencyContacts") : new JSONArray())
                .put("pets", m.optJSONArray("pets") != null ? m.getJSONArray("pets") : new JSONArray());
        for (String k : new String[]{"creditCard", "bankAccountInfo", "alternateAddress"}) if (m.has(k)) p.put(k, m.get(k));
        p.put("accountStatus", m.optString("accountStatus", "ACTIVE")).put("contactEmail", m.getString("email"));
        JSONObject e = employerOf(m);
        if (e == null) return p;
        p.put("employer", e);
        JSONObject b = e.getJSONObject("benefits");
        p.put("supportInfo", new JSONObject().put("phoneNumber", e.getString("memberCarePhoneNumber")).put("email", e.getString("memberCareEmail")))
                .put("profile", new JSONObject().put("phoneNumber", m.optString("primaryPhone")).put("maxHoursPerDay", b.optInt("inHomeMaxHours", 10))
                        .put("exceedMessage", "In-home care is limited to " + b.optInt("inHomeMaxHours", 10) + " hours a day.")
                        .put("benefitsEnabled", b.optBoolean("childCareWPSEnabled")))
                .put("claimInfo", new JSONObject().put("checkBenefits", b.optBoolean("showEICRModule"))
                        .put("eligibilityDate", java.time.LocalDate.now().minusYears(1).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))))
                .put("contact", new JSONObject().put("restricted", false).put("phoneNumber", e.getString("memberCarePhoneNumber")));
        JSONObject center = find("centers", "isPreferred", true);
        if (center != null) p.put("center", new JSONObject().put("name", center.getString("centerName"))
                .put("street", center.optString("addressLine1")).put("state", center.optString("state")).put("zip", center.optString("zip")));
        JSONObject group = new JSONObject().put("logoUrl", e.getString("cobrandingImageURL")).put("companyName", e.getString("name"))
                .put("showAllServices", true).put("groupId", e.getInt("groupId"));
        if (moduleOn(e, "inHomeSeniorCare")) group.put("adultCare", b.get("inHomeSeniorCare"));
        if (moduleOn(e, "inCenterChildCare")) group.put("centerChildCare", b.get("inCenterChildCare"));
        if (moduleOn(e, "inHomeChildCare")) group.put("inHomeChildCare", b.get("inHomeChildCare"));
        JSONObject dns = e.optJSONObject("doNotServe");
        if (dns != null && !dns.optString("doNotServeHeader").isEmpty())
            group.put("doNotServeAlert", new JSONObject().put("message", dns.getString("doNotServeHeader")).put("details", dns.optString("doNotServeDescription")));
        JSONObject pet = b.optJSONObject("inHomePetCare");
        JSONObject eligibility = new JSONObject().put("allowBackupDays", true)
                .put("hasBackupDays", e.getJSONObject("utilization").optInt("creditAvailable") > 0)
                .put("helpLocked", false).put("personalizeLocked", false).put("distanceLearning", false)
                .put("reimbursable", b.optBoolean("showEICRModule"))
                .put("kidsBackupDays", new JSONObject().put("enabled", b.optBoolean("childCareWPSEnabled")))
                .put("adultsBackupDays", new JSONObject().put("enabled", moduleOn(e, "inHomeSeniorCare")))
                .put("petReimbursement", new JSONObject().put("available", pet != null && pet.optBoolean("showPetEICRModule")));
        if (b.has("assistedSearch")) eligibility.put("helpSearch", b.get("assistedSearch"));
        if (b.has("scp")) eligibility.put("personalizePlan", b.get("scp"));
        return p.put("employerGroup", group).put("eligibility", eligibility);
    }

    /** data of seeker/profile/{memberId} (SeekerProfile). */
    static JSONObject seekerProfile(JSONObject m) throws JSONException {
        JSONObject g = copy(m, "city", "state", "zip", "seekerId", "primaryPhone");
        g.put("displayName", m.getString("firstName") + " " + m.getString("lastName"))
                .put("smsAllowed", m.optBoolean("smsAllowed", true))
                .put("imageURL", m.optString("imageURL", "https://img.example/m/" + m.getInt("memberId") + ".jpg"));
        JSONArray children = m.optJSONArray("children");
        return new JSONObject().put("general", g)
                .put("preferences", m.optJSONArray("preferences") != null ? m.getJSONArray("preferences") : new JSONArray())
                .put("seekerNeeds", m.optJSONArray("seekerNeeds") != null ? m.getJSONArray("seekerNeeds") : new JSONArray())
                .put("family", new JSONObject().put("careNeeds", children == null || children.length() == 0 ? "" : "CHILDCARE"));
    }

    /** A booking as the app reads it: the stored one plus the center or caregiver it names. */
    static JSONObject booking(JSONObject b) throws JSONException {
        JSONObject out = new JSONObject(b.toString());
        if (!out.has("subStatus")) out.put("subStatus", "");
        // Dates move a booking along: the day of care it is TODAY, afterwards COMPLETED (to be rated).
        String today = new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date());
        java.util.Date start = Claims.parse(b.optString("startDate"), "MM/dd/yyyy"), end = Claims.parse(b.optString("endDate"), "MM/dd/yyyy");
        java.util.Date now = Claims.parse(today, "MM/dd/yyyy");
        if (b.optString("status").matches("PENDING|CONFIRMED") && start != null && end != null) {
            if (end.before(now)) out.put("status", "COMPLETED").put("subStatus", b.has("rating") ? "" : "RATING_PENDING");
            else if (!start.after(now) && b.optString("status").equals("CONFIRMED")) out.put("status", "TODAY");
        }
        JSONArray centers = b.optJSONArray("centerNumbers");
        if (centers != null && centers.length() > 0) {
            JSONObject c = find("centers", "centerNumber", centers.get(0));
            if (c != null) out.put("inCenter", c);
        }
        JSONArray providers = b.optJSONArray("preferredProviderProfileIds");
        if (providers != null && providers.length() > 0) {
            JSONObject p = find("caregivers", "providerProfileId", providers.get(0));
            if (p != null) out.put("inHome", new JSONObject().put("provider", p).put("sitterName", p.optString("displayName"))
                    .put("sitterPhone", p.optString("primaryPhoneNumber")))
                    .put("profileValue", new JSONObject().put("id", p.getInt("providerProfileId")).put("displayName", p.optString("displayName"))
                            .put("imageUrl", p.optString("imageURL")).put("caredForFamilies", p.optInt("hireCount")));
        }
        return out;
    }

    /** Copies every key of from into to (what a "set" call saves). */
    static void merge(JSONObject to, JSONObject from) throws JSONException {
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            to.put(k, from.get(k));
        }
    }
}
