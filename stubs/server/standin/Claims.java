package standin;

import static standin.Api.fail;
import static standin.StandInServer.route;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reimbursement claims (rendarel/eic/*, rendarel/pet/claim/*), receipts, bank account, pets, sample video. */
final class Claims {

    static Date parse(String text, String... patterns) {
        for (String p : patterns) {
            try {
                return new SimpleDateFormat(p, Locale.US).parse(text.trim());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    static JSONObject claim(JSONObject m, Object id) throws JSONException {
        JSONObject c = Data.find("claims", "id", id);
        if (c == null || c.optInt("memberId") != m.getInt("memberId") || c.optBoolean("deleted")) throw fail(1401, "id", "Unknown claim");
        return c;
    }

    /** A claim from a review or confirm body (or the stored claim an EDIT_FLOW body names). */
    static JSONObject fromBody(JSONObject m, JSONObject body, boolean pet) throws JSONException {
        if ("EDIT_FLOW".equals(body.optString("claimSource"))) return claim(m, body.opt("id"));
        JSONObject c = Data.copy(body, "startDate", "endDate", "startTime", "endTime", "phoneNumber", "city", "state", "zip",
                "rate", "relationship", "childIds", "petProfileIds", "receiptIds", "paymentType");
        c.put("memberId", m.getInt("memberId")).put("type", pet ? "PET" : body.optString("type"))
                .put("careProvider", body.optString("providerName")).put("reasonForRequest", body.optString("reasonForCare"));
        if (pet) c.put("rate", body.opt("totalCost")).put("city", body.opt("providerCity")).put("state", body.opt("providerState"))
                .put("zip", body.opt("providerZip")).put("phoneNumber", body.opt("primaryPhoneNumber")).put("webSite", body.opt("providerWebsite"));
        return c;
    }

    static long days(JSONObject c) {
        Date d1 = parse(c.optString("startDate"), "MM/dd/yyyy"), d2 = parse(c.optString("endDate"), "MM/dd/yyyy");
        return d1 == null || d2 == null ? 1 : Math.max(1, (d2.getTime() - d1.getTime()) / 86_400_000L + 1);
    }

    static double hours(JSONObject c) {
        Date start = parse(c.optString("startTime"), "h:mm a", "HH:mm");
        Date end = parse(c.optString("endTime"), "h:mm a", "HH:mm");
        return start == null || end == null ? 0 : days(c) * Math.max(0, (end.getTime() - start.getTime()) / 3_600_000.0);
    }

    static String money(double v) {
        return String.format(Locale.US, "$%.2f", v);
    }

    /** Total cost = hours x rate; the employer's co-pay per hour is the member's part; the rest is reimbursed. */
    static JSONObject billing(JSONObject m, JSONObject c) throws JSONException {
        double hours = c.optString("type").equals("PET") ? 1 : hours(c), rate = c.optDouble("rate", 0);
        double total = hours * (Double.isNaN(rate) ? 0 : rate);
        JSONObject e = Data.employerOf(m);
        JSONObject module = e == null ? null : e.getJSONObject("benefits").optJSONObject(
                c.optString("type").equals("IN_CENTER_CHILD") ? "inCenterChildCare" : "inHomeChildCare");
        String copayText = module == null ? "0" : module.optString("employeeCopay", "0").replaceAll("[^0-9.]", "");
        double copay = Math.min(total, hours * (copayText.isEmpty() ? 0 : Double.parseDouble(copayText)));
        JSONArray rows = new JSONArray()
                .put(new JSONObject().put("rowLabel", "Total Cost").put("rowValue", money(total)).put("expandable", true)
                        .put("multiplicandLabel", "Hours").put("multiplicandValue", String.valueOf(hours))
                        .put("multiplierLabel", "Rate").put("multiplierValue", money(rate))
                        .put("multipliedLabel", "Total").put("multipliedValue", money(total)))
                .put(new JSONObject().put("rowLabel", "Your Co-pay").put("rowValue", money(copay)).put("expandable", false))
                .put(new JSONObject().put("rowLabel", "Reimbursement").put("rowValue", money(total - copay)).put("expandable", false).put("finalRow", true));
        return new JSONObject().put("rows", rows);
    }

    static JSONArray receipts(JSONObject c) throws JSONException {
        JSONArray out = new JSONArray(), ids = c.optJSONArray("receiptIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject r = Data.find("receipts", "id", ids.get(i));
            if (r != null) out.put(Data.copy(r, "id", "receiptURL", "thumbnailURL", "originalFileName", "type"));
        }
        return out;
    }

    static JSONObject detail(JSONObject m, JSONObject c) throws JSONException {
        boolean multiDay = !c.optString("startDate").equals(c.optString("endDate"));
        JSONObject when = Data.copy(c, "startDate", "endDate", "startTime", "endTime").put("multiDay", multiDay)
                .put("displayStartTime", c.optString("startTime")).put("displayEndTime", c.optString("endTime"));
        boolean inCenter = c.optString("type").equals("IN_CENTER_CHILD");
        JSONObject place = new JSONObject().put("careProvider", c.optString("careProvider")).put("phoneNumber", c.optString("phoneNumber"))
                .put("rate", c.optString("rate"));
        if (inCenter) place.put("city", c.optString("city")).put("state", c.optString("state")).put("zipCode", c.optString("zip"));
        else place.put("relationship", c.optString("relationship"));
        JSONArray childList = new JSONArray(), children = m.getJSONArray("children"), chosen = c.optJSONArray("childIds");
        for (int i = 0; i < children.length(); i++) {
            JSONObject ch = children.getJSONObject(i);
            boolean selected = chosen != null && chosen.toString().matches(".*\\b" + ch.getInt("childId") + "\\b.*");
            childList.put(Data.copy(ch, "firstName", "lastName", "gender", "dob").put("id", ch.getInt("childId"))
                    .put("displayName", ch.getString("firstName") + " " + ch.getString("lastName")).put("selected", selected));
        }
        JSONArray petDetails = new JSONArray(), pets = m.optJSONArray("pets"), petIds = c.optJSONArray("petProfileIds");
        for (int i = 0; pets != null && i < pets.length(); i++) {
            JSONObject p = pets.getJSONObject(i);
            petDetails.put(new JSONObject().put("id", p.getInt("petId")).put("name", p.getString("name")).put("type", p.getString("petType"))
                    .put("selected", petIds != null && petIds.toString().matches(".*\\b" + p.getInt("petId") + "\\b.*")));
        }
        Date start = parse(c.optString("startDate"), "MM/dd/yyyy");
        JSONObject provider = Data.copy(c, "careProvider", "phoneNumber", "webSite", "relationship", "zip").put("totalCost", c.optString("rate"));
        return new JSONObject().put("id", c.optInt("id")).put("reasonForRequest", c.optString("reasonForRequest")).put("providerDetails", provider)
                .put("futureDate", start != null && start.after(new Date())).put("when", when)
                .put("location", new JSONObject().put("type", c.optString("type")).put("editable", true).put(inCenter ? "inCenter" : "inHome", place))
                .put("careFor", new JSONObject().put("editable", true).put("childList", childList)).put("petDetails", petDetails);
    }

    static JSONObject review(StandInServer.Req r, boolean pet) throws JSONException {
        JSONObject m = r.member();
        JSONObject c = fromBody(m, r.json, pet);
        return new JSONObject().put("claim", detail(m, c)).put("billing", billing(m, c)).put("receipts", receipts(c))
                .put("pnDisclaimerMessages", new JSONArray());
    }

    static Object confirm(StandInServer.Req r, boolean pet) throws JSONException {
        JSONObject m = r.member();
        JSONObject c = fromBody(m, r.json, pet);
        if (!c.has("id")) Data.list("claims").put(c.put("id", Data.nextId()));
        c.put("status", new JSONObject().put("label", "Submitted").put("clickable", true).put("value", "SUBMITTED"));
        if (r.json.has("bankAccountDetailsId")) c.put("bankAccountDetailsId", r.json.get("bankAccountDetailsId"));
        return new JSONObject().put("status", "success").put("id", c.getInt("id"));
    }

    static void register() {
        route("rendarel/eic/claims", r -> {
            JSONObject m = r.member();
            JSONArray all = Data.list("claims"), out = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject c = all.getJSONObject(i);
                if (c.optInt("memberId") != m.getInt("memberId") || c.optBoolean("deleted")) continue;
                out.put(Data.copy(c, "id", "startDate", "endDate", "endTime", "careProvider", "type", "status")
                        .put("startTIme", c.optString("startTime")).put("multiDay", !c.optString("startDate").equals(c.optString("endDate"))));
            }
            return new JSONObject().put("claims", out);
        });
        route("rendarel/eic/claim/*", r -> {
            JSONObject m = r.member();
            JSONObject c = claim(m, r.rest);
            return new JSONObject().put("claim", detail(m, c)).put("receipts", receipts(c));
        });
        route("rendarel/eic/review", r -> review(r, false));
        route("rendarel/pet/claim/review", r -> review(r, true));
        route("rendarel/eic/confirm", r -> confirm(r, false));
        route("rendarel/pet/claim/confirm", r -> confirm(r, true));
        route("rendarel/eic/update", r -> {
            JSONObject c = claim(r.member(), Api.required(r, "id"));
            for (String k : new String[]{"startDate", "endDate", "startTime", "endTime", "phoneNumber", "city", "state", "zip", "rate", "relationship"})
                if (r.json.has(k)) c.put(k, r.json.get(k));
            if (r.json.has("providerName")) c.put("careProvider", r.json.get("providerName"));
            if (r.json.has("reasonForCare")) c.put("reasonForRequest", r.json.get("reasonForCare"));
            return new JSONObject().put("status", "success");
        });
        route("rendarel/eic/deleteClaim/*", r -> {
            claim(r.member(), r.rest).put("deleted", true);
            return null;
        });
        route("rendarel/eic/uploadReceipt", r -> {
            JSONObject m = r.member();
            byte[] file = r.files.get("receiptFile");
            if (file == null) throw fail(1401, "receiptFile", "No file");
            int id = Data.nextId();
            String name = r.params.getOrDefault("filename", "receipt");
            StandInServer.files.put("receipts/" + id, file);
            JSONObject receipt = new JSONObject().put("id", id).put("memberId", m.getInt("memberId")).put("originalFileName", name)
                    .put("receiptURL", StandInServer.webRoot() + "files/receipts/" + id)
                    .put("thumbnailURL", StandInServer.webRoot() + "files/receipts/" + id)
                    .put("type", name.toLowerCase().endsWith(".pdf") ? "PDF" : "IMAGE");
            Data.list("receipts").put(receipt);
            return Data.copy(receipt, "id", "receiptURL", "thumbnailURL", "originalFileName", "type");
        });
        route("rendarel/eic/deleteReceipt", r -> {
            JSONObject m = r.member();
            JSONObject receipt = Data.find("receipts", "id", Api.required(r, "eicReceiptId"));
            if (receipt == null || receipt.optInt("memberId") != m.getInt("memberId")) throw fail(1401, "eicReceiptId", "Unknown receipt");
            receipt.put("memberId", 0);
            StandInServer.files.remove("receipts/" + receipt.getInt("id"));
            return null;
        });
        route("/files/*", r -> {
            byte[] file = StandInServer.files.get(r.rest);
            StandInServer.Raw raw = new StandInServer.Raw(file == null ? 404 : 200, "application/octet-stream", "");
            raw.bytes = file;
            return raw;
        });
        route("rendarel/workday/account", r -> {
            JSONObject m = r.member();
            // A mailed cheque ("CHECK") names no account; EFT needs the account number.
            String number = "CHECK".equals(r.json.optString("paymentType")) ? "" : Api.required(r, "accountNumber");
            int id = Data.nextId();
            m.put("bankAccountInfo", new JSONObject().put("lastFourDigits", number.substring(Math.max(0, number.length() - 4)))
                    .put("bankAccountDetailsId", id).put("bankName", r.json.optString("bankName"))
                    .put("paymentType", r.json.optString("paymentType")));
            return new JSONObject().put("bankAccountDetailsId", id).put("status", "success");
        });
        route("rendarel/pet/profile/add", r -> {
            JSONObject m = r.member();
            int id = Data.nextId();
            if (!m.has("pets")) m.put("pets", new JSONArray());
            m.getJSONArray("pets").put(new JSONObject().put("petId", id).put("name", Api.required(r, "petName")).put("petType", r.json.optString("petType")));
            return new JSONObject().put("petId", id);
        });
        route("mobile/sampleVideo", r -> new JSONObject().put("sampleVideoList", Data.list("sampleVideos")));
    }
}
