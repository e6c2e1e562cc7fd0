package standin;

import static standin.Api.fail;
import static standin.StandInServer.route;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Backup-care calls under /platform/spi/: benefits, centers, caregivers, bookings, profile forms. */
final class Care {

    /**
     * The path's childId is compared as text with each child's numeric id, so "7" finds child 7
     * and "07" does not. A member without a children array makes getJSONArray throw a
     * JSONException rather than 1401.
     */
    static JSONObject child(JSONObject m, String childId) throws JSONException {
        JSONArray children = m.getJSONArray("children");
        for (int i = 0; i < children.length(); i++)
            if (String.valueOf(children.getJSONObject(i).getInt("childId")).equals(childId)) return children.getJSONObject(i);
        throw fail(1401, "childId", "Unknown child");
    }

    static JSONObject booking(JSONObject m, Object id) throws JSONException {
        JSONObject b = Data.find("bookings", "bookingId", id);
        // Another member's booking is refused exactly like a missing one; a booking without
        // memberId reads as 0.
        if (b == null || b.optInt("memberId") != m.getInt("memberId")) throw fail(1401, "bookingId", "Unknown booking");
        return b;
    }

    static JSONObject videoCall(JSONObject m, String id) throws JSONException {
        JSONObject c = Data.find("videoCalls", "id", id);
        // Only the receiving member of a call may read or change it.
        if (c == null || c.optInt("receiverMemberId") != m.getInt("memberId")) throw fail(1401, "videoCallId", "Unknown call");
        return c;
    }

    /** Keys the app's parsers require, as empty strings where the form sent none. */
    static JSONObject fill(JSONObject o, String... keys) throws JSONException {
        // Keys already present, even holding a JSON null, are kept; the same object is returned so
        // calls can be chained.
        for (String k : keys) if (!o.has(k)) o.put(k, "");
        return o;
    }

    static JSONObject addBooking(JSONObject m, JSONObject body, String type) throws JSONException {
        int id = Data.nextId();
        // Deep-copied through its text, so later changes to the booking don't reach the request
        // body; the card details are dropped before storing.
        JSONObject b = new JSONObject(body.toString());
        b.remove("creditCard");
        // bookingId and id hold the same new number. In-center bookings are confirmed at once, and
        // every other type starts PENDING.
        b.put("bookingId", id).put("id", id).put("memberId", m.getInt("memberId")).put("bookingType", type).put("subStatus", "")
                .put("status", type.equals("IN_CENTER_CHILD") ? "CONFIRMED" : "PENDING");
        // Center forms name their times dropOffTime and pickUpTime; these fill startTime and
        // endTime when those are absent, giving empty text when neither is sent.
        if (!b.has("startTime")) b.put("startTime", b.optString("dropOffTime"));
        if (!b.has("endTime")) b.put("endTime", b.optString("pickUpTime"));
        Data.list("bookings").put(b);
        return b;
    }

    /** A booking of either side (the family or its caregiver) for the signed-in member's booking/* calls. */
    static JSONObject known(StandInServer.Req r, String id) throws JSONException {
        // Called only for what r.member() does; its result is unused, so the lookup spans every
        // member's bookings.
        r.member();
        JSONObject b = Data.find("bookings", "bookingId", id);
        if (b == null) throw fail(1401, "bookingId", "Unknown booking");
        return b;
    }

    /** A provider's position on the way to a booking; a sub-status given moves the booking on. */
    static JSONObject traveling(StandInServer.Req r, String bookingId, String subStatus) throws JSONException {
        JSONObject b = known(r, bookingId);
        // A null sub-status keeps the current one, while the location is replaced on every call
        // with this request's parameters.
        if (subStatus != null) b.put("subStatus", subStatus);
        return job(b.put("providerTraveling", new JSONObject().put("latitude", r.param("latitude")).put("longitude", r.param("longitude"))
                .put("estimatedTimeOfArrival", r.param("estimatedTimeOfArrival"))));
    }

    /** A booking as the booking/* calls answer it (f.a.a.s.booking.Booking): ISO dates, the family's address and name. */
    static JSONObject job(JSONObject b) throws JSONException {
        // The family is the booking's member, whichever side is asking.
        JSONObject m = Data.memberById(b.getInt("memberId"));
        // Stored dates are read as MM/dd/yyyy by Claims.parse and answered as yyyy-MM-dd.
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        JSONObject out = new JSONObject().put("id", b.getInt("bookingId")).put("type", "JOB").put("status", b.optString("status"))
                .put("subStatus", b.optString("subStatus")).put("startTime", b.optString("startTime")).put("endTime", b.optString("endTime"))
                .put("startDate", iso.format(Claims.parse(b.getString("startDate"), "MM/dd/yyyy")))
                .put("endDate", iso.format(Claims.parse(b.getString("endDate"), "MM/dd/yyyy")))
                .put("address", Data.copy(m, "addressLine1", "addressLine2", "city", "state", "zip"))
                .put("otherPerson", new JSONObject().put("memberId", m.getInt("memberId"))
                        .put("displayName", m.getString("firstName") + " " + m.getString("lastName")).put("phoneNumber", m.optString("primaryPhone")));
        // Set only by booking/extend and the traveling calls, so they are passed on only once
        // present.
        for (String k : new String[]{"extendedBy", "providerTraveling"}) if (b.has(k)) out.put(k, b.get(k));
        return out;
    }

    static double amount(JSONObject module, String key) {
        // Amounts are text; everything but digits and dots is stripped before parsing. So "$12.50"
        // gives 12.5, and a missing module or key gives 0. Text with two dots, such as "1.2.3",
        // makes parseDouble throw.
        String text = module == null ? "" : module.optString(key).replaceAll("[^0-9.]", "");
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /** The member pays the employer's co-pay per unit (hour in home, day in a center); the employer the rest. */
    static JSONObject review(StandInServer.Req r, String module, boolean perDay) throws JSONException {
        JSONObject m = r.member();
        JSONObject e = Data.employerOf(m);
        JSONObject mod = e == null ? null : e.getJSONObject("benefits").optJSONObject(module);
        // Times are read from a copy, leaving the body unchanged; center forms send dropOffTime
        // and pickUpTime instead of start and end times.
        JSONObject times = new JSONObject(r.json.toString());
        if (!times.has("startTime")) times.put("startTime", r.json.optString("dropOffTime"));
        if (!times.has("endTime")) times.put("endTime", r.json.optString("pickUpTime"));
        JSONArray kids = r.json.optJSONArray("childIds");
        // No childIds, or an empty list, still counts as one child.
        int children = kids == null ? 1 : Math.max(1, kids.length());
        // If Claims.hours gives 3 for an in-home request, two children make 6.0 units.
        double units = children * (perDay ? Claims.days(times) : Claims.hours(times));
        // A fully subsidized module sets the co-pay to 0, so the employer pays all. With cost $20,
        // co-pay $5 and 6 units, care is 120, the employer pays 90, and the co-pay and total are
        // 30, each formatted by Claims.money.
        double cost = amount(mod, "totalCostOfCare"), copay = mod != null && mod.optBoolean("fullySubsidized") ? 0 : amount(mod, "employeeCopay");
        String unit = perDay ? "day" : "hour";
        JSONArray rows = new JSONArray()
                .put(new JSONObject().put("label", "Care (" + units + " " + unit + "s)").put("value", Claims.money(units * cost)))
                .put(new JSONObject().put("label", "Paid by your employer").put("value", Claims.money(units * (cost - copay))));
        JSONObject components = new JSONObject()
                .put("subsidized", new JSONObject().put("label", "Your benefit").put("rows", rows))
                .put("consumer", new JSONObject().put("rows", new JSONArray().put(new JSONObject().put("label", "Your co-pay")
                        .put("value", Claims.money(units * copay)))));
        // The total is the member's co-pay alone. The fee text is shown as stored, or "$0" without
        // a module or fee. The days left come from the employer's utilization, or 0 without an
        // employer.
        return new JSONObject().put("paymentSummary", new JSONObject().put("components", components)
                .put("total", Claims.money(units * copay))
                .put("cancellationPolicy", "Cancel at least 24 hours ahead to avoid a fee of " + (mod == null ? "$0" : mod.optString("cancellationFee", "$0")) + ".")
                .put("usageNotes", new JSONObject().put("inCenter-utilization", (e == null ? 0 : e.getJSONObject("utilization").optInt("creditAvailable")) + " days left")));
    }

    /**
     * The benefits summary for the chosen dates: the days they use and the days left. When they fit, the calls to
     * action go on to the children (NEXT_PAGE) or back to the dates; when they need more days than are left, back
     * to the dates (DATE_SELECTION_PAGE) or home (TRIAGE_PAGE).
     */
    static JSONObject daysLeftMessage(StandInServer.Req r, JSONObject e) throws JSONException {
        int left = e == null ? 0 : e.getJSONObject("utilization").optInt("creditAvailable");
        java.util.Date start = Claims.parse(r.param("startDate"), "MM/dd/yyyy"), end = Claims.parse(r.param("endDate"), "MM/dd/yyyy");
        // Counted inclusively, so equal dates give 1 and a Monday-to-Friday span gives 5; when
        // either date is null the count is 0.
        long days = start == null || end == null ? 0 : (end.getTime() - start.getTime()) / 86400000L + 1;
        // Without an employer no message is shown, whatever the dates.
        if (e == null) return new JSONObject().put("displayMessage", false);
        JSONObject dates = new JSONObject().put("name", "Change dates").put("destination", "DATE_SELECTION_PAGE");
        // Equal days and days left still fit. With 5 days and 3 left, the message says 5 are
        // needed and 3 left, and offers to change dates or go home. With 3 days and 5 left, it
        // says 3 are used and 2 left, and offers to continue.
        if (days > left) return new JSONObject().put("displayMessage", true).put("messageHeading", "Not enough backup days")
                .put("messageBody", "These dates need " + days + " days; you have " + left + " left.")
                .put("primaryCTA", dates).put("secondaryCTA", new JSONObject().put("name", "Back to home").put("destination", "TRIAGE_PAGE"));
        return new JSONObject().put("displayMessage", true).put("messageHeading", "Your backup days")
                .put("messageBody", "These dates use " + days + " of your " + left + " backup days.\n You will have " + (left - days) + " left.")
                .put("primaryCTA", new JSONObject().put("name", "Continue").put("destination", "NEXT_PAGE")).put("secondaryCTA", dates);
    }

    static void register() {
        // In-home care is priced per hour, center care per day.
        route("rendarel/booking/inhome/review", r -> review(r, "inHomeChildCare", false));
        route("rendarel/booking/incenter/review", r -> review(r, "inCenterChildCare", true));
        route("rendarel/profile/benefits", r -> {
            JSONObject e = Data.employerOf(r.member());
            JSONObject bucBenefits = new JSONObject();
            for (String module : new String[]{"inCenterChildCare", "inHomeChildCare"}) {
                // Both modules are always listed. A module the employer lacks is NOT_AVAILABLE,
                // one without eicAvailability counts as AVAILABLE, and moduleEnabled comes from
                // Data.moduleOn.
                JSONObject mod = e == null ? null : e.getJSONObject("benefits").optJSONObject(module);
                bucBenefits.put(module, new JSONObject().put("moduleEnabled", e != null && Data.moduleOn(e, module))
                        .put("eicAvailability", mod == null ? "NOT_AVAILABLE" : mod.optString("eicAvailability", "AVAILABLE")));
            }
            // The summary is enabled when either module is on; info when the employer has a
            // non-empty benefitsUrl.
            return new JSONObject().put("bucBenefits", bucBenefits)
                    .put("summary", new JSONObject().put("enabled", e != null && (Data.moduleOn(e, "inHomeChildCare") || Data.moduleOn(e, "inCenterChildCare"))))
                    .put("info", new JSONObject().put("enabled", e != null && !e.getJSONObject("benefits").optString("benefitsUrl").isEmpty()))
                    .put("benefitsMessageDetails", daysLeftMessage(r, e));
        });
        route("rendarel/centers", r -> {
            r.member();
            String zip = r.param("zip");
            // start and max page through the whole centers list by position, defaulting to 0 and
            // 100; start 2 with max 3 gives the third to fifth centers. Non-numeric values make
            // parseInt throw, and the zip is only echoed back.
            int start = r.param("start") == null ? 0 : Integer.parseInt(r.param("start"));
            int max = r.param("max") == null ? 100 : Integer.parseInt(r.param("max"));
            JSONArray all = Data.list("centers"), centers = new JSONArray();
            for (int i = start; i < all.length() && centers.length() < max; i++) centers.put(all.get(i));
            return new JSONObject().put("centers", centers).put("zip", zip);
        });
        route("rendarel/pastInHomeProviders", r -> {
            r.member();
            // Every caregiver is offered as a past provider while hasPastODBUCExperience is always
            // false.
            return new JSONObject().put("hasPastODBUCExperience", false).put("providers", Data.list("caregivers"));
        });
        route("rendarel/booking/list", r -> {
            JSONObject m = r.member();
            JSONArray all = Data.list("bookings"), mine = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject b = all.getJSONObject(i);
                // matches needs the whole status to match, so CANCELLED and DRAFT are hidden,
                // while a status such as CANCELLED_LATE would still be listed.
                if (b.optInt("memberId") == m.getInt("memberId") && !b.optString("status").matches("CANCELLED|DRAFT"))
                    mine.put(Data.booking(b));
            }
            return new JSONObject().put("bookings", mine);
        });
        // The rest of the path is the booking id, which must be the caller's.
        route("rendarel/booking/view/*", r -> new JSONObject().put("booking", Data.booking(booking(r.member(), r.rest))));
        route("rendarel/booking/cancel", r -> {
            JSONObject b = booking(r.member(), Api.required(r, "id"));
            // The booking stays in the data; only its status and reason code change, which takes
            // it out of the list.
            b.put("status", "CANCELLED").put("cancelReasonCode", r.json.optString("reasonCode"));
            return new JSONObject().put("booking", Data.booking(b));
        });
        route("rendarel/booking/draft/add", r -> {
            JSONObject b = addBooking(r.member(), r.json, r.json.optString("bookingType"));
            // An IN_CENTER_CHILD draft is marked CONFIRMED by addBooking first, then set to DRAFT
            // like any other.
            b.put("status", "DRAFT");
            return new JSONObject().put("id", b.getInt("id")).put("bookingId", b.getInt("bookingId"));
        });
        route("rendarel/booking/draft", r -> {
            JSONObject m = r.member();
            JSONArray all = Data.list("bookings");
            // Bookings are appended, so scanning from the end finds the caller's newest draft;
            // with none at all the call fails with 1401.
            for (int i = all.length() - 1; i >= 0; i--) {
                JSONObject b = all.getJSONObject(i);
                if (b.optInt("memberId") == m.getInt("memberId") && "DRAFT".equals(b.optString("status")))
                    return Data.booking(b).put("draftId", b.getInt("id"));
            }
            throw fail(1401, "draft", "No booking in progress");
        });
        route("rendarel/provider/*", r -> {
            // Looked up before the member check, so an unknown caregiver fails first.
            JSONObject p = Data.find("caregivers", "providerProfileId", r.rest);
            if (p == null) throw fail(1401, "providerId", "Unknown caregiver");
            JSONObject m = r.member();
            boolean past = false;
            JSONArray all = Data.list("bookings");
            for (int i = 0; i < all.length(); i++) {
                JSONObject b = all.getJSONObject(i);
                // Bookings of every status count. The preferred ids are searched as JSON text for
                // the quoted id, so the string "12" matches and the number 12 does not. A missing
                // array renders as "null", which never matches.
                past |= b.optInt("memberId") == m.getInt("memberId") && String.valueOf(b.optJSONArray("preferredProviderProfileIds")).contains("\"" + r.rest + "\"");
            }
            // bio must be an object, else getJSONObject throws; city and state fall back to the
            // member's own.
            return new JSONObject().put("id", p.getInt("providerProfileId")).put("providerId", p.getInt("providerProfileId"))
                    .put("displayName", p.getString("displayName")).put("imageUrl", p.optString("imageURL")).put("thumbnailUrl", p.optString("thumbnailURL"))
                    .put("videoUrl", p.optString("videoURL")).put("bio", p.getJSONObject("bio").optString("experienceSummary"))
                    .put("city", p.optString("city", m.optString("city"))).put("state", p.optString("state", m.optString("state")))
                    .put("caredForFamilies", p.optInt("hireCount")).put("pastCaregiver", past).put("phoneNumber", p.optString("primaryPhoneNumber"))
                    .put("experience", new JSONArray().put(p.optString("experienceRange")).put(p.optString("ageGroupDescription")))
                    .put("verifications", new JSONArray().put(new JSONObject().put("label", "Background check").put("helpText", "Checked before every booking")));
        });
        route("rendarel/booking/providerProfile/view/*", r -> {
            String[] ids = r.rest.split("/"); // <jobId>/<providerId>: the member's booking, then its caregiver
            // Only checks that the booking is the caller's; the caregiver need not be on it.
            booking(r.member(), ids[0]);
            JSONObject p = ids.length > 1 ? Data.find("caregivers", "providerProfileId", ids[1]) : null;
            if (p == null) throw fail(1401, "providerId", "Unknown caregiver");
            return new JSONObject().put("bucProviderDetails", p);
        });
        route("backupcare/booking/draft/promoteV2/*", r -> {
            JSONObject m = r.member();
            JSONObject b = booking(m, r.rest);
            // Only drafts can be promoted, so a second promotion fails with 1809.
            if (!"DRAFT".equals(b.optString("status"))) throw fail(1809, "draftId", "This booking was already requested.");
            String chosen = r.json.optString("selectedProviderProfileId", "");
            // A chosen caregiver confirms the booking at once, unless a CONFIRMED booking on the
            // same startDate already names them. That check spans every member's bookings. For
            // example, caregiver 12 confirmed on that day elsewhere makes the call fail with 2208.
            if (!chosen.isEmpty()) {
                JSONObject p = Data.find("caregivers", "providerProfileId", chosen);
                if (p == null) throw fail(1401, "selectedProviderProfileId", "Unknown caregiver");
                JSONArray all = Data.list("bookings");
                for (int i = 0; i < all.length(); i++) // already booked that day: AVAILABILITY_ERROR
                    if ("CONFIRMED".equals(all.getJSONObject(i).optString("status")) && b.optString("startDate").equals(all.getJSONObject(i).optString("startDate"))
                            && String.valueOf(all.getJSONObject(i).optJSONArray("preferredProviderProfileIds")).contains("\"" + chosen + "\""))
                        throw fail(2208, "selectedProviderProfileId", p.getString("displayName") + " is no longer available that day.");
                b.put("preferredProviderProfileIds", new JSONArray().put(chosen));
            } else if (r.json.has("preferredProviderProfileIds")) {
                b.put("preferredProviderProfileIds", r.json.get("preferredProviderProfileIds"));
            }
            // Each option flag is copied only when the body has it.
            for (String k : new String[]{"openToOtherCaregivers", "allowNewBucProvider", "autoMatch", "distanceLearning"})
                if (r.json.has(k)) b.put(k, r.json.get(k));
            b.put("status", chosen.isEmpty() ? "PENDING" : "CONFIRMED").put("subStatus", "");
            return new JSONObject().put("booking", Data.booking(b)).put("children", m.getJSONArray("children"));
        });
        route("rendarel/booking/update/*", r -> {
            JSONObject b = booking(r.member(), r.rest);
            // The body is merged into the stored booking by Data.merge; the reply only confirms
            // the id.
            Data.merge(b, r.json);
            return new JSONObject().put("bookingId", b.getInt("bookingId"));
        });
        route("csr/booking/availabilityCheck/*", r -> {
            // The path holds the booking id, then the caregiver id.
            String[] ids = r.rest.split("/");
            JSONObject b = booking(r.member(), ids[0]);
            if (ids.length < 2 || Data.find("caregivers", "providerProfileId", ids[1]) == null) throw fail(1401, "providerId", "Unknown caregiver");
            JSONArray all = Data.list("bookings");
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                // A clash is any other booking, of any member, that is neither cancelled nor a
                // draft, falls on the same startDate and names the caregiver. An empty object
                // means the caregiver is free.
                if (o != b && !o.optString("status").matches("CANCELLED|DRAFT") && o.optString("startDate").equals(b.optString("startDate"))
                        && String.valueOf(o.optJSONArray("preferredProviderProfileIds")).contains("\"" + ids[1] + "\""))
                    return new JSONObject().put("displayMessage", "This caregiver is already booked that day.");
            }
            return new JSONObject();
        });
        route("rendarel/booking/inhome/add", r -> {
            JSONObject m = r.member();
            return new JSONObject().put("booking", Data.booking(addBooking(m, r.json, "IN_HOME_CHILD"))).put("children", m.getJSONArray("children"));
        });
        route("rendarel/booking/incenter/add", r -> {
            addBooking(r.member(), r.json, "IN_CENTER_CHILD");
            return null;
        });
        route("rendarel/profile/emergencyContacts/set", r -> {
            JSONObject m = r.member();
            // Only fields present in the body change the member.
            if (r.json.has("primaryContactNumber")) m.put("primaryPhone", r.json.getString("primaryContactNumber"));
            if (r.json.has("primaryContactRelationToChild")) m.put("relationToChild", r.json.getString("primaryContactRelationToChild"));
            JSONArray contacts = r.json.optJSONArray("emergencyContacts");
            if (contacts != null) {
                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject c = contacts.getJSONObject(i);
                    // Contacts without an id, or with id 0, get a new id inside the sent array.
                    // That array then replaces the stored list, so contacts left out are dropped.
                    if (c.optLong("id") == 0) c.put("id", Data.nextId());
                }
                m.put("emergencyContacts", contacts);
            }
            return null;
        });
        route("rendarel/profile/inhome/additionalinfo/set", r -> {
            // The body is stored as sent, replacing earlier info.
            r.member().put("inHomeAdditionalInfo", r.json);
            return null;
        });
        route("rendarel/profile/child/activities/set/*", r -> {
            JSONObject c = child(r.member(), r.rest), waivers = r.json.optJSONObject("knowledgeUniverseWaivers");
            if (waivers == null) throw fail(1401, "knowledgeUniverseWaivers", "knowledgeUniverseWaivers is required");
            if (!c.has("knowledgeUniverseWaivers")) c.put("knowledgeUniverseWaivers", new JSONObject());
            // The sent id is removed so it never overwrites; the merge keeps waiver keys that were
            // not sent.
            waivers.remove("id");
            Data.merge(c.getJSONObject("knowledgeUniverseWaivers"), waivers);
            return null;
        });
        route("rendarel/profile/incenter/additionalinfo/set/*", r -> {
            JSONObject info = r.json.optJSONObject("additionalInfo");
            // The info may come wrapped in additionalInfo or as the whole body.
            child(r.member(), r.rest).put("additionalInfo", info != null ? info : r.json);
            return null;
        });
        route("rendarel/profile/medicalinfo/set/*", r -> {
            // pediatrician and insurance must both be present, else getJSONObject throws; missing
            // keys inside them are stored as empty text.
            fill(r.json.getJSONObject("pediatrician"), "name", "hospitalDisplayName", "phone", "addressLine1", "addressLine2", "city", "state", "zip");
            fill(r.json.getJSONObject("insurance"), "provider", "accountNumber", "groupNumber");
            child(r.member(), r.rest).put("medicalInfo", r.json);
            return null;
        });
        route("rendarel/profile/child/add", r -> {
            JSONObject m = r.member();
            int id = Data.nextId();
            // Only the listed child fields are kept; the new id is both stored and returned.
            JSONObject c = Data.copy(r.json, "firstName", "lastName", "dob", "gender", "avatarId").put("childId", id);
            m.getJSONArray("children").put(c);
            return new JSONObject().put("childId", id);
        });
        route("rendarel/profile/workrelated/confirm", r -> {
            // Read from the body when there is one, else from the query. A missing value is null,
            // which removes the key.
            r.member().put("workRelated", r.json != null ? r.json.opt("workRelated") : r.param("workRelated"));
            return null;
        });
        route("rendarel/profile/address/set", r -> {
            // The ZIP arrives as zipCode. Each call adds a fresh id and replaces any earlier
            // alternate address, and the reply includes that id.
            JSONObject a = fill(Data.copy(r.json, "addressLine1", "addressLine2", "city", "state", "zipCode"), "addressLine2");
            r.member().put("alternateAddress", a.put("id", Data.nextId()));
            return a;
        });
        route("rendarel/profile/update", r -> {
            JSONObject m = r.member();
            // Only address fields from the body reach the member; other fields sent are ignored.
            Data.merge(m, Data.copy(r.json, "addressLine1", "addressLine2", "city", "state", "zip"));
            return null;
        });
        route("rendarel/profile/update/doNotServe", r -> {
            r.member().put("doNotServe", r.json);
            return null;
        });
        route("favorite/list/FAVORITE", r -> {
            // Favorites are profile ids stored on the member, paged by start and max, which
            // default to 0 and 25. A member without favorites gets an empty page.
            JSONArray all = r.member().optJSONArray("favorites"), page = new JSONArray();
            int start = r.param("start") == null ? 0 : Integer.parseInt(r.param("start"));
            int max = r.param("max") == null ? 25 : Integer.parseInt(r.param("max"));
            for (int i = start; all != null && i < all.length() && page.length() < max; i++)
                page.put(new JSONObject().put("serviceProfileId", all.getInt(i)));
            return new JSONObject().put("favoritesList", page);
        });
        route("memberCommon/reportingAttributes", r -> {
            JSONObject m = r.member();
            // CHILDCARE is reported only when the member has at least one child.
            return new JSONObject().put("seeker", new JSONObject().put("primaryServiceId",
                    m.optJSONArray("children") != null && m.getJSONArray("children").length() > 0 ? "CHILDCARE" : ""));
        });
        route("rendarel/booking/checkTimeFeasibility", r -> {
            r.member();
            // A ZIP counts as served when some place has it; an unserved one gets a title and a
            // line naming the ZIP.
            boolean served = Data.find("places", "zip", Api.required(r, "zip")) != null;
            JSONObject d = new JSONObject().put("isFeasibleTime", served);
            return served ? d : d.put("title", "We don't serve this area yet").put("paragraphOne", "No caregivers near " + r.param("zip") + ".");
        });
        route("rendarel/booking/rateProvider", r -> {
            JSONObject b = booking(r.member(), Api.required(r, "bookingId"));
            // Stored as sent, of any JSON type.
            b.put("rating", r.json.opt("rating"));
            return new JSONObject().put("bookingId", b.getInt("bookingId")).put("rating", b.get("rating"));
        });
        route("member/reserveBridgingPhoneNumber/", r -> {
            r.member();
            JSONObject p = Data.find("caregivers", "providerProfileId", Api.required(r, "providerId"));
            if (p == null) throw fail(1401, "providerId", "Unknown caregiver");
            // Derived from the caregiver id rather than reserved: 1000 plus the id modulo 9000
            // keeps four digits. Ids 12 and 9012 both give 8005551012.
            return new JSONObject().put("phoneNumber", "800555" + (1000 + p.getInt("providerProfileId") % 9000));
        });
        route("metadata/listEntry/*", r -> {
            JSONObject lists = StandInServer.db.optJSONObject("listEntries");
            // The list is named by the rest of the path; an unknown name, or no listEntries at
            // all, gives an empty list.
            JSONArray entries = lists == null ? null : lists.optJSONArray(r.rest);
            return new JSONObject().put("dataListEntries", entries == null ? new JSONArray() : entries);
        });
        route("video/validateView", r -> {
            r.member();
            if (Data.find("videos", "videoId", Api.required(r, "videoId")) == null) throw fail(1401, "videoId", "Unknown video");
            return null;
        });
        route("videoCall/incomingCallDetails/*", r -> Data.copy(videoCall(r.member(), r.rest), "serviceApiKey", "videoCallSessionId",
                "receiverAccessToken", "callerDisplayName", "callerProfileImage"));
        route("videoCall/rejectCall", r -> {
            // Rejecting, no answer and disconnecting only record a state on the call, plus the
            // reason on rejection.
            videoCall(r.member(), Api.required(r, "videoCallId")).put("state", "REJECTED").put("reason", r.param("reason"));
            return null;
        });
        route("videoCall/callUnanswered/*", r -> {
            videoCall(r.member(), r.rest).put("state", "UNANSWERED");
            return null;
        });
        route("videoCall/disconnect/*", r -> {
            videoCall(r.member(), r.rest).put("state", "ENDED");
            return null;
        });
        route("scp/scheduleConsultation", r -> {
            JSONObject m = r.member();
            // preferredDate is only checked for presence; the stored record is a copy of the whole
            // body with the member and a new id.
            Api.required(r, "preferredDate");
            JSONObject c = new JSONObject(r.json.toString()).put("memberId", m.getInt("memberId")).put("id", Data.nextId());
            // The recipient's zip, resolved to its city and state as the zip lookup does.
            JSONObject place = Data.find("places", "zip", c.optString("recipientAddress"));
            // An unknown ZIP leaves city and state out.
            if (place != null) c.put("recipientCity", place.getString("city")).put("recipientState", place.getString("state"));
            Data.list("consultations").put(c);
            return null;
        });
        route("member/health/status", r -> {
            String status = Api.required(r, "status");
            // Any other status fails before the member changes. lastUpdated is today's date in
            // MM/dd/yyyy, in the server's time zone.
            if (!status.matches("FEVER_FREE|HAVE_NOT_CHECKED|HOUSEHOLD_FEVER|NOT_SET")) throw fail(1401, "status", "Unknown status");
            r.member().put("healthSection", new JSONObject().put("currentStatus", status)
                    .put("lastUpdated", new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date())));
            return null;
        });
        // A plain update keeps the sub-status; beginning travel and running late set
        // PROVIDER_ON_THE_WAY and PROVIDER_RUNNING_LATE.
        route("booking/providerUpdateTravelingToJob", r -> traveling(r, Api.required(r, "bookingId"), null));
        route("booking/providerBeganTravelingToJob", r -> traveling(r, Api.required(r, "bookingId"), "PROVIDER_ON_THE_WAY"));
        route("booking/providerRunningLateToJob/*", r -> traveling(r, r.rest, "PROVIDER_RUNNING_LATE"));
        route("booking/view", r -> {
            JSONArray events = new JSONArray();
            // ids is comma-separated and blank pieces are not skipped; the first unknown id fails
            // the whole call.
            for (String id : Api.required(r, "ids").split(",")) events.put(job(known(r, id)));
            return new JSONObject().put("bookingEvents", events);
        });
        // Unlike rendarel/booking/cancel, any member's booking can be cancelled here and no reason
        // is kept.
        route("booking/cancel", r -> new JSONObject().put("bookingEvents", new JSONArray()
                .put(job(known(r, Api.required(r, "id")).put("status", "CANCELLED")))));
        route("booking/extend", r -> {
            JSONObject b = known(r, Api.required(r, "bookingId"));
            // Extensions add up from 0: byDuration 0.5, then 1, gives extendedBy 1.5. A
            // non-numeric byDuration makes parseDouble throw.
            return job(b.put("extendedBy", b.optDouble("extendedBy", 0) + Double.parseDouble(Api.required(r, "byDuration"))));
        });
        route("booking/interviewFeedback", r -> job(known(r, Api.required(r, "bookingId")).put("interviewFeedback", Api.required(r, "feedback"))));
        route("availability/add", r -> {
            JSONObject m = r.member();
            // Event ids are stored as text; start and end join date and time with a T, and
            // lastUpdatedTimeStamp repeats the start.
            JSONObject a = new JSONObject().put("eventId", String.valueOf(Data.nextId())).put("memberId", m.getInt("memberId"))
                    .put("start", Api.required(r, "startDate") + "T" + Api.required(r, "startTime"))
                    .put("end", Api.required(r, "endDate") + "T" + Api.required(r, "endTime")).put("days", r.param("days"));
            Data.list("availability").put(a);
            return new JSONObject().put("availability", new JSONArray().put(a)).put("lastUpdatedTimeStamp", a.getString("start"));
        });
        route("util/cityStateZipByZip", r -> {
            JSONObject p = Data.find("places", "zip", Api.required(r, "zip"));
            // An unknown ZIP fails with 1401.
            if (p == null) throw fail(1401, "zip", "Unknown ZIP code");
            return Data.copy(p, "city", "state", "zip");
        });
    }
}
