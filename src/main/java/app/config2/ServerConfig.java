/*
 * Holds the backend server the app talks to and the URLs derived from it, and supplies the names a
 * user can choose from. getServerList reads a comma-separated name list from shared preferences
 * and seeds it with a built-in list when it is blank. setServerUrl takes one of those names, reads
 * its address and API key from preferences, normalises the address, and refills serverInfo,
 * session, config, google and endpoints from it. selectServer does the same and saves the name for
 * the next start. Environment maps label strings to constants and falls back to UNKNOWN.
 */
package app.config2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.R;
import app.resources.BaseApplication;

import java.io.Serializable;

public class ServerConfig {

    public final String primaryKey;
    public final String secondaryKey;

    /**
     * Stays null until setServerUrl or selectServer runs, and getServerUrl dereferences it, so one
     * of those must be called first.
     */
    public ServerInfo serverInfo;
    public String serverName;
    /**
     * Read from the "<name>API" preference, with null as the default when that key is absent.
     */
    public String apiKey;
    /**
     * These holders are created once and never replaced; setServerUrl overwrites their fields in
     * place, so anyone holding a reference to one sees the newly chosen server.
     */
    public final Config config = new Config();
    public final Session session = new Session();
    public final Google google = new Google();
    public final Endpoints endpoints = new Endpoints();

    public static class Config {
        public String termsOfUseUrl;
        public String privacyPolicyUrl;
        public String safetyCenterUrl;
        public String googleAuthClientId;
    }

    public static class Session {
        public String baseUrl;
        /** The API key the session's calls carry. */
        public String token;
    }

    public static class Google {
        public String webClientId;
    }

    public static class Endpoints {
        public String benefitDescriptionUrl;
    }

    /**
     * Returns the names stored under "UatServerList", split on commas. When that preference is
     * missing or only whitespace, it first writes the built-in list there and returns it. Entries
     * are not trimmed, so a stored "uat1, uat2" yields " uat2".
     */
    public static String[] getServerList() {

        String serverListStr = BaseApplication.instance.getPreferences().getString("UatServerList", "").toString();

        SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();

        String[] serverList;

        if (serverListStr.trim().length() == 0) {

            StringBuilder serverListBuilder = new StringBuilder();
            // This list has no uat42 or stage5, the same gaps as Environment, and holds "uat1"
            // where UAT1's label is "debug".
            serverList = new String[]{"uat1", "uat2", "uat3", "uat4", "uat5", "uat6", "uat7", "uat8", "uat9", "uat10", "uat11", "uat12", "uat13", "uat14", "uat15", "uat16", "uat17", "uat18", "uat19", "uat20", "uat21", "uat22", "uat23", "uat24", "uat25", "uat26", "uat27", "uat28", "uat29", "uat30", "uat31", "uat32", "uat33", "uat34", "uat35", "uat36", "uat37", "uat38", "uat39", "uat40", "uat41","uat43", "uat44", "uat45","uat46", "uat47", "uat48","uat49", "stage1", "stage2", "stage3", "stage4", "stage6", "stage7", "stage8", "stage9", "stage10", "sand1","release"};
            // Joins the names with commas and no trailing comma, so {"uat1","uat2"} becomes
            // "uat1,uat2", the form the split in the else branch reads back.
            for (int i = 0; i < serverList.length; i++) {
                serverListBuilder.append(serverList[i]);
                if (i != serverList.length - 1) {
                    serverListBuilder.append(",");
                }
            }

            editor.putString("UatServerList", serverListBuilder.toString());
            // commit writes synchronously, so the seeded list is stored before the method returns.
            editor.commit();

        } else {
            // String.split drops trailing empty strings, so "uat1,uat2," gives two names. An inner
            // gap, as in "uat1,,uat2", stays as an empty entry.
            serverList = serverListStr.split(",");
        }

        return serverList;
    }

    public ServerConfig() {

        primaryKey = "PRIMARY_KEY_PLACEHOLDER";
        secondaryKey = "SECONDARY_KEY_PLACEHOLDER";
    }

    /**
     * serverUrl names an entry of the server list: prefs "<name>URL" hold its address and
     * "<name>API" its API key; without an address the release server is used.
     */
    public void setServerUrl(String serverUrl) {
        SharedPreferences prefs = BaseApplication.getPreferences();
        String address = prefs.getString(serverUrl + "URL", "");
        // A blank stored address falls back to the api_base_url resource, which then goes through
        // the same normalisation.
        if (address.trim().length() == 0) {
            address = BaseApplication.instance.getString(R.string.api_base_url);
        }
        if (!address.contains("://")) address = "http://" + address;
        if (!address.contains("/platform/spi")) address = address.replaceAll("/+$", "") + "/platform/spi/";
        if (!address.endsWith("/")) address = address + "/";
        serverName = serverUrl;
        apiKey = prefs.getString(serverUrl + "API", null);
        // The web root (the address less "platform/spi/") also serves sign-in and uploads.
        String origin = address.substring(0, address.indexOf("platform/spi"));
        serverInfo = new ServerInfo(address, null, null, null, null, null, null, null, null, null, origin, null, origin + "s3/", origin + "oauth2/");
        session.baseUrl = address;
        session.token = apiKey;
        // These page URLs hang off the normalised API address, so they include its "platform/spi/"
        // path.
        config.termsOfUseUrl = address + "vis/companyOverview/termsOfUse";
        config.privacyPolicyUrl = address + "vis/companyOverview/privacyPolicy";
        config.safetyCenterUrl = address + "vis/companyOverview/safetyCenter";
        // The client id comes from a string resource and is the same for every server;
        // google.webClientId mirrors it.
        config.googleAuthClientId = BaseApplication.instance.getString(R.string.default_web_client_id);
        google.webClientId = config.googleAuthClientId;
        endpoints.benefitDescriptionUrl = address + "rendarel/benefitDescription";
    }

    /**
     * Returns the normalised address, which always ends in "/".
     */
    public String getServerUrl() {
        return serverInfo.baseUrl;
    }

    /** Uses the named server and keeps it as the one chosen for the next start. */
    public void selectServer(String name) {
        setServerUrl(name);
        // Saved only after setServerUrl has switched the in-memory config. apply writes in the
        // background, so the stored name may lag briefly.
        BaseApplication.getPreferences().edit().putString("session.lastUatUsed", name).apply();
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * Returns the raw selected name, not an Environment label, so choosing "uat1" gives "uat1"
     * even though UAT1's label is "debug".
     */
    public String getEnvironmentLabel() {
        return serverName;
    }

    /**
     * Serializable, with every field final and set only by the constructor.
     */
    public static class ServerInfo implements Serializable {
        public final String baseUrl;
        public final String scpResourceUrl;
        public final String apiUrl;
        public final String secretKey;
        public final String s3OriginalBucketName;
        public final String loginUrl;
        public final String cdnUrl;
        public final String s3BucketUrl;
        public final String authUrl;

        // socketUrl, accessKey, reportUrl, s3BucketName and webUrl are accepted but not kept
        public ServerInfo(final String baseUrl, final String scpResourceUrl, final String apiUrl, final String cdnUrl,
                          final String socketUrl, final String accessKey, final String secretKey, final String reportUrl,
                          final String s3BucketName, final String s3OriginalBucketName, final String webUrl,
                          final String loginUrl, final String s3BucketUrl, final String authUrl) {
            this.baseUrl = baseUrl;
            this.scpResourceUrl = scpResourceUrl;
            this.apiUrl = apiUrl;
            this.cdnUrl = cdnUrl;
            this.secretKey = secretKey;
            this.s3OriginalBucketName = s3OriginalBucketName;
            this.loginUrl = loginUrl;
            this.s3BucketUrl = s3BucketUrl;
            this.authUrl = authUrl;
        }


    }

    /**
     * Each constant's label equals its server-list name, except UAT1, whose label is "debug", and
     * UNKNOWN, whose label "undecided" has no case in fromLabel.
     */
    public enum Environment {
        UAT1("debug"),
        UAT2("uat2"),
        UAT3("uat3"),
        UAT4("uat4"),
        UAT5("uat5"),
        UAT6("uat6"),
        UAT7("uat7"),
        UAT8("uat8"),
        UAT9("uat9"),
        UAT10("uat10"),
        UAT11("uat11"),
        UAT12("uat12"),
        UAT13("uat13"),
        UAT14("uat14"),
        UAT15("uat15"),
        UAT16("uat16"),
        UAT17("uat17"),
        UAT18("uat18"),
        UAT19("uat19"),
        UAT20("uat20"),
        UAT21("uat21"),
        UAT22("uat22"),
        UAT23("uat23"),
        UAT24("uat24"),
        UAT25("uat25"),
        UAT26("uat26"),
        UAT27("uat27"),
        UAT28("uat28"),
        UAT29("uat29"),
        UAT30("uat30"),
        UAT31("uat31"),
        UAT32("uat32"),
        UAT33("uat33"),
        UAT34("uat34"),
        UAT35("uat35"),
        /**
         * fromLabel matches case-sensitively on "uat36", which is this constant's label.
         */
        UAT36("uat36"),
        UAT37("uat37"),
        UAT38("uat38"),
        UAT39("uat39"),
        UAT40("uat40"),
        UAT41("uat41"),
        UAT43("uat43"),
        UAT44("uat44"),
        UAT45("uat45"),
        UAT46("uat46"),
        UAT47("uat47"),
        UAT48("uat48"),
        UAT49("uat49"),
        STAGE1("stage1"),
        STAGE2("stage2"),
        STAGE3("stage3"),
        STAGE4("stage4"),
        STAGE6("stage6"),
        STAGE7("stage7"),
        STAGE8("stage8"),
        STAGE9("stage9"),
        STAGE10("stage10"),
        SAND1("sand1"),

        RELEASE("release"),
        LOCAL("local"),
        UNKNOWN("undecided");


        /**
         * fromLabel matches fixed string literals and never reads this field.
         */
        public String label;

        Environment(String label) {
            this.label = label;
        }

        /**
         * Matches exactly and case-sensitively, so "UAT2", "uat42", "stage5" and "undecided" all
         * return UNKNOWN, as do null and "". Both "debug" and "uat1" return UAT1.
         */
        public static Environment fromLabel(String label) {
            // Default to UNKNOWN in case of an unknown server
            Environment env2 = UNKNOWN;
            // TextUtils.isEmpty also handles null; a switch on a null String would throw
            // NullPointerException.
            if (TextUtils.isEmpty(label)) {
                return env2;
            }

            switch (label) {
                // Both spellings fall through to UAT1.
                case "debug":
                case "uat1":
                    env2 = UAT1;
                    break;
                case "uat2":
                    env2 = UAT2;
                    break;
                case "uat3":
                    env2 = UAT3;
                    break;
                case "uat4":
                    env2 = UAT4;
                    break;
                case "uat5":
                    env2 = UAT5;
                    break;
                case "uat6":
                    env2 = UAT6;
                    break;
                case "uat7":
                    env2 = UAT7;
                    break;
                case "uat8":
                    env2 = UAT8;
                    break;
                case "uat9":
                    env2 = UAT9;
                    break;
                case "uat10":
                    env2 = UAT10;
                    break;
                case "uat11":
                    env2 = UAT11;
                    break;
                case "uat12":
                    env2 = UAT12;
                    break;
                case "uat13":
                    env2 = UAT13;
                    break;
                case "uat14":
                    env2 = UAT14;
                    break;
                case "uat15":
                    env2 = UAT15;
                    break;
                case "uat16":
                    env2 = UAT16;
                    break;

                case "uat17":
                    env2 = UAT17;
                    break;
                case "uat18":
                    env2 = UAT18;
                    break;
                case "uat19":
                    env2 = UAT19;
                    break;

                case "uat20":
                    env2 = UAT20;
                    break;
                case "uat21":
                    env2 = UAT21;
                    break;
                case "uat22":
                    env2 = UAT22;
                    break;
                case "uat23":
                    env2 = UAT23;
                    break;
                case "uat24":
                    env2 = UAT24;
                    break;
                case "uat25":
                    env2 = UAT25;
                    break;
                case "uat26":
                    env2 = UAT26;
                    break;
                case "uat27":
                    env2 = UAT27;
                    break;
                case "uat28":
                    env2 = UAT28;
                    break;
                case "uat29":
                    env2 = UAT29;
                    break;
                case "uat30":
                    env2 = UAT30;
                    break;
                case "uat31":
                    env2 = UAT31;
                    break;
                case "uat32":
                    env2 = UAT32;
                    break;
                case "uat33":
                    env2 = UAT33;
                    break;
                case "uat34":
                    env2 = UAT34;
                    break;
                case "uat35":
                    env2 = UAT35;
                    break;
                case "uat36":
                    env2 = UAT36;
                    break;
                case "uat37":
                    env2 = UAT37;
                    break;
                case "uat38":
                    env2 = UAT38;
                    break;
                case "uat39":
                    env2 = UAT39;
                    break;
                case "uat40":
                    env2 = UAT40;
                    break;
                case "uat41":
                    env2 = UAT41;
                    break;
                case "uat43":
                    env2 = UAT43;
                    break;
                case "uat44":
                    env2 = UAT44;
                    break;
                case "uat45":
                    env2 = UAT45;
                    break;
                case "uat46":
                    env2 = UAT46;
                    break;
                case "uat47":
                    env2 = UAT47;
                    break;
                case "uat48":
                    env2 = UAT48;
                    break;
                case "uat49":
                    env2 = UAT49;
                    break;

                case "stage1":
                    env2 = STAGE1;
                    break;
                case "stage2":
                    env2 = STAGE2;
                    break;
                case "stage3":
                    env2 = STAGE3;
                    break;
                case "stage4":
                    env2 = STAGE4;
                    break;


                case "stage6":
                    env2 = STAGE6;
                    break;
                case "stage7":
                    env2 = STAGE7;
                    break;
                case "stage8":
                    env2 = STAGE8;
                    break;
                case "stage9":
                    env2 = STAGE9;
                    break;


                case "stage10":
                    env2 = STAGE10;
                    break;


                case "sand1":
                    env2 = SAND1;
                    break;

                case "release":
                    env2 = RELEASE;
                    break;


                // "local" is matched here but is not in getServerList's built-in list.
                case "local":
                    env2 = LOCAL;
                    break;
            }
            return env2;
        }
    }
}
