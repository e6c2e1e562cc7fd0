package standin;

import static standin.StandInServer.route;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The outside services on the stand-in's origin (not under /platform/spi/): the OAuth
 * authorization and token server AppAuth talks to, the eProtect card-token page (answers unpaid
 * unless a test sets StandInServer.cardPaid), S3 uploads, and Google geocoding and directions
 * answered from the "places" table of the data file.
 */
final class Services {

    static StandInServer.Raw json(int status, JSONObject o) {
        return new StandInServer.Raw(status, "application/json", o.toString());
    }

    static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    static String signInForm(StandInServer.Req r, String message) {
        StringBuilder form = new StringBuilder("<html><body><form method=\"post\" action=\"/oauth2/auth\"><p>")
                .append(message).append("</p><input name=\"email\"><input name=\"password\" type=\"password\">");
        for (String k : new String[]{"client_id", "redirect_uri", "state", "scope", "response_type", "code_challenge"})
            form.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(r.params.getOrDefault(k, "").replace("\"", "&quot;")).append("\">");
        return form.append("<button>Sign in</button></form></body></html>").toString();
    }

    static JSONObject tokens(int memberId) throws JSONException {
        String access = StandInServer.newToken(), refresh = StandInServer.newToken();
        StandInServer.sessions.put(access, memberId);
        StandInServer.refreshTokens.put(refresh, memberId);
        return new JSONObject().put("access_token", access).put("token_type", "Bearer").put("expires_in", 3600).put("refresh_token", refresh);
    }

    static JSONObject place(String address, double lat, double lng) throws JSONException {
        JSONArray places = Data.list("places");
        JSONObject best = null;
        double bestDistance = 0.01;
        for (int i = 0; i < places.length(); i++) {
            JSONObject p = places.getJSONObject(i);
            if (address != null ? p.getString("address").toLowerCase().contains(address.toLowerCase().trim())
                    || address.contains(p.getString("zip")) : Math.hypot(p.getDouble("lat") - lat, p.getDouble("lng") - lng) < bestDistance) {
                best = p;
                if (address != null) break;
                bestDistance = Math.hypot(p.getDouble("lat") - lat, p.getDouble("lng") - lng);
            }
        }
        return best;
    }

    static JSONObject geocodeResult(JSONObject p) throws JSONException {
        JSONArray components = new JSONArray()
                .put(new JSONObject().put("long_name", p.getString("city")).put("short_name", p.getString("city")).put("types", new JSONArray().put("locality")))
                .put(new JSONObject().put("long_name", p.getString("state")).put("short_name", p.getString("state")).put("types", new JSONArray().put("administrative_area_level_1")))
                .put(new JSONObject().put("long_name", p.getString("zip")).put("short_name", p.getString("zip")).put("types", new JSONArray().put("postal_code")));
        return new JSONObject().put("formatted_address", p.getString("address")).put("address_components", components)
                .put("geometry", new JSONObject().put("location", new JSONObject().put("lat", p.getDouble("lat")).put("lng", p.getDouble("lng"))));
    }

    static void register() {
        route("/oauth2/auth", r -> {
            // A held auth token (enrollment) signs its member in at once; otherwise email and password.
            Integer held = r.param("authToken") == null ? null : StandInServer.sessions.get(r.param("authToken"));
            if (r.method.equals("GET") && held == null) return new StandInServer.Raw(200, "text/html", signInForm(r, "Sign in"));
            JSONObject m = held != null ? Data.memberById(held) : Data.find("members", "email", r.param("email"));
            if (m == null || held == null && !m.optString("password").equals(r.param("password")))
                return new StandInServer.Raw(401, "text/html", signInForm(r, "The email or password is incorrect."));
            String code = StandInServer.newToken();
            StandInServer.authCodes.put(code, m.getInt("memberId"));
            StandInServer.Raw redirect = new StandInServer.Raw(302, "text/html", "");
            String uri = r.param("redirect_uri");
            redirect.headers.put("Location", uri + (uri.contains("?") ? "&" : "?") + "code=" + enc(code) + "&state=" + enc(r.param("state")));
            return redirect;
        });
        route("/oauth2/token", r -> {
            // No code_verifier is compared with the code_challenge, and client_id and redirect_uri
            // are not checked. A server that enforces PKCE (RFC 7636) would reject a verifier that
            // does not match.
            Integer id = "refresh_token".equals(r.param("grant_type")) ? StandInServer.refreshTokens.get(r.param("refresh_token"))
                    : StandInServer.authCodes.remove(String.valueOf(r.param("code")));
            if (id == null) return json(400, new JSONObject().put("error", "invalid_grant"));
            return json(200, tokens(id));
        });
        route("/eProtect/paypage", r -> {
            String number = r.params.getOrDefault("accountNumber", "");
            JSONObject answer = new JSONObject().put("id", r.param("id")).put("orderId", r.param("orderId"))
                    .put("reportGroup", r.param("reportGroup"));
            if (!StandInServer.cardPaid) return json(200, answer.put("response", "889").put("message", "Failure"));
            return json(200, answer.put("response", "870").put("message", "Success")
                    .put("paypageRegistrationId", StandInServer.newToken())
                    .put("firstSix", number.length() >= 6 ? number.substring(0, 6) : number)
                    .put("lastFour", number.length() >= 4 ? number.substring(number.length() - 4) : number));
        });
        route("/s3/*", r -> {
            String bucket = r.rest.replaceAll("/.*", "");
            String key = r.params.getOrDefault("key", "").replace("${filename}", r.params.getOrDefault("filename", "upload"));
            // The policy and signature fields are never checked here, while S3 rejects a POST
            // upload whose signature does not match its policy.
            byte[] file = r.files.get("file");
            if (file == null) return new StandInServer.Raw(400, "application/xml", "<Error><Code>InvalidArgument</Code></Error>");
            StandInServer.s3Objects.put(bucket + "/" + key, file);
            String target = r.params.get("success_action_redirect");
            if (target == null) return new StandInServer.Raw(204, "text/plain", "");
            StandInServer.Raw redirect = new StandInServer.Raw(303, "text/plain", "");
            // S3 appends bucket, key and etag to the success_action_redirect target. This stub
            // appends only bucket and key.
            redirect.headers.put("Location", target + (target.contains("?") ? "&" : "?") + "bucket=" + enc(bucket) + "&key=" + enc(key));
            return redirect;
        });
        route("video/upload/setup", r -> {
            JSONObject m = r.member();
            JSONObject policy = new JSONObject().put("bucket", "member-videos").put("awsAccessKeyId", "STANDIN")
                    .put("filePathPrefix", "videos/" + m.getInt("memberId") + "/").put("acl", "private")
                    .put("successActionRedirect", StandInServer.baseUrl() + "video/upload/complete")
                    .put("policyJson", "{}").put("encodedPolicy", "e30=").put("signature", "standin").put("contentType", "video/mp4")
                    .put("contentLength", new JSONObject().put("value", new JSONObject().put("lowerValue", 1).put("higherValue", 50_000_000)));
            return new JSONObject().put("data", new JSONObject().put("record", policy).put("upload", policy));
        });
        route("video/upload/complete", r -> {
            if (!StandInServer.s3Objects.containsKey(r.param("bucket") + "/" + r.param("key"))) throw Api.fail(1401, "key", "No such upload");
            JSONObject video = new JSONObject().put("videoId", Data.nextId()).put("key", r.param("key"));
            Data.list("videos").put(video);
            return new JSONObject().put("videoId", video.getInt("videoId"));
        });
        route("/maps/api/geocode/json", r -> {
            String latlng = r.param("latlng");
            String[] ll = latlng == null ? null : latlng.split(",");
            // Google's Geocoding API searches real addresses. This stub only searches the "places"
            // table. An address is matched by substring or by containing a place's zip. A latlng
            // gives the nearest place within 0.01 degrees, and anything farther gives
            // ZERO_RESULTS.
            JSONObject p = ll == null ? place(r.param("address"), 0, 0) : place(null, Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
            return json(200, new JSONObject().put("status", p == null ? "ZERO_RESULTS" : "OK")
                    .put("results", p == null ? new JSONArray() : new JSONArray().put(geocodeResult(p))));
        });
        route("/maps/api/directions/json", r -> {
            String[] o = r.params.getOrDefault("origin", "").split(",");
            String d = r.params.getOrDefault("destination", "");
            JSONObject to = d.matches("-?[0-9.]+,-?[0-9.]+") ? place(null, Double.parseDouble(d.split(",")[0]), Double.parseDouble(d.split(",")[1])) : place(d, 0, 0);
            if (o.length != 2 || to == null) return json(200, new JSONObject().put("status", "NOT_FOUND").put("routes", new JSONArray()));
            double lat = Double.parseDouble(o[0]), lng = Double.parseDouble(o[1]);
            // Google's Directions API measures a road route. Here the distance is a straight line:
            // 111 km per degree, with longitude scaled by the cosine of the latitude. The time
            // assumes a steady 40 km/h, so 20 km gives 1800 s, shown as "30 mins".
            double km = Math.hypot((to.getDouble("lat") - lat) * 111.0, (to.getDouble("lng") - lng) * 111.0 * Math.cos(Math.toRadians(lat)));
            long seconds = Math.round(km / 40.0 * 3600);
            JSONObject leg = new JSONObject().put("end_address", to.getString("address"))
                    .put("distance", new JSONObject().put("text", String.format("%.1f km", km)).put("value", Math.round(km * 1000)))
                    .put("duration", new JSONObject().put("text", (seconds / 60) + " mins").put("value", seconds));
            return json(200, new JSONObject().put("status", "OK").put("routes", new JSONArray().put(new JSONObject().put("legs", new JSONArray().put(leg)))));
        });
    }
}
