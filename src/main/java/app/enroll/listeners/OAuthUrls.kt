/*
 * Chooses the OAuth endpoints, client ID and redirect URI for the running build and API host. The
 * authorization and token URLs test the API host for fixed substrings in a set order. After those
 * tests they fall back to a configured authUrl, and last to a URL derived from the host. The
 * client ID and redirect URI are chosen by the same two package checks in the same order, so for
 * any package both values come from the matching branch.
 */
package app.enroll.listeners

import app.resources.BaseApplication
import app.util.AppUtils

class OAuthUrls {
    companion object {
        @JvmStatic
        fun getAuthorizationUrl(): String {
            val url = AppUtils.getApiHost()
            return if (url.contains("www")) {
                "https://auth.services.example/oauth2/auth"
            } else if (url.contains("uat47")) {
                "https://auth.dev.platform.example/oauth2/auth"
            } else if (url.contains("stage8")) {
                "https://auth.stg.platform.example/oauth2/auth"
            } else if (!BaseApplication.getAppSettings().serverInfo.authUrl.isNullOrEmpty()) {
                // A local server entry names its own OAuth origin.
                BaseApplication.getAppSettings().serverInfo.authUrl + "auth"
            } else {
                "https://auth.$url/oauth2/auth"
            }
        }

        @JvmStatic
        fun getClientId():String{
            // The work-package check comes first, so a build that passes both checks gets the work
            // client ID.
            return if(AppUtils.isWpsPackage()){
                "WORK_APP_CLIENT_ID"
            }else if(AppUtils.isProviderAppPackage()){
                "PROVIDER_APP_CLIENT_ID"
            }else{
                "SEEKER_APP_CLIENT_ID"
            }
        }
        @JvmStatic
        fun getRedirectUri():String{
            // Each redirect is a custom scheme followed by :/oauth2redirect. The branch order here
            // matches getClientId so that the redirect stays paired with its client ID.
            return if(AppUtils.isWpsPackage()){
                "com.example.work:/oauth2redirect"
            }else if(AppUtils.isProviderAppPackage()){
                "com.example.viewer.providerapp:/oauth2redirect"
            }else{
                "com.example.viewer:/oauth2redirect"
            }
        }

        @JvmStatic
        fun getTokenUrl(): String {
            val url = AppUtils.getApiHost()
            // Mirrors getAuthorizationUrl branch for branch, so the token and authorization
            // endpoints always come from the same server. A change to one host rule has to be made
            // in both functions.
            return if (url.contains("www")) {
                "https://auth.services.example/oauth2/token"
            } else if (url.contains("uat47")) {
                "https://auth.dev.platform.example/oauth2/token"
            } else if (url.contains("stage8")) {
                "https://auth.stg.platform.example/oauth2/token"
            } else if (!BaseApplication.getAppSettings().serverInfo.authUrl.isNullOrEmpty()) {
                // A local server entry names its own OAuth origin.
                BaseApplication.getAppSettings().serverInfo.authUrl + "token"
            } else {
                "https://auth.$url/oauth2/token"
            }
        }
    }

}
