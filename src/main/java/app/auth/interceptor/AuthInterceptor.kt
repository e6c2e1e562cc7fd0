/*
 * Rebuilds each outgoing OkHttp request with fixed client, device and session headers, then adds
 * credentials from the shared user session. When the session holds an OAuth state, intercept hands
 * the request builder to refreshToken and blocks on a latch until AppAuth's callback has added the
 * access-token headers and counted the latch down. Without an OAuth state it falls back to a plain
 * auth-token header. The whole body runs under a lock on the interceptor, so concurrent requests
 * pass through one at a time and share the retryCount field with the callback.
 */
package app.auth.interceptor

import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.account.SessionContract
import app.account.UserSession
import app.caregiver.AnalyticsUtils
import app.config.EmptyMessageListener
import app.http.cache.ApiRequest
import app.resources.BaseApplication
import java.util.concurrent.CountDownLatch
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class AuthInterceptor : Interceptor {

    /**
     * Remaining token-fetch retries: reset to 3 for each OAuth request in intercept and lowered by
     * the AppAuth callback, which may run on another thread, hence volatile.
     */
    @Volatile
    var retryCount = 3

    override fun intercept(chain: Interceptor.Chain): Response {
        // Holding the lock for the whole call keeps retryCount and the latch wait tied to a single
        // request at a time.
        synchronized(this) {
            val oAuthState : AuthState?
            var currentAuthToken = ""
            val member : SessionContract = UserSession.getInstance()
            if (member != null) {
                currentAuthToken = (member as UserSession).authToken ?: ""
            }
            val sessionId = (UserSession.getInstance() as UserSession).sessionId

            // The visitor ID comes from preferences and is only sent when non-empty (checked
            // below).
            val visitorId = BaseApplication.getPreferences().getString("X-Care.com-CZEN-Visitor-ID", "") ?: ""
            var newReqBuilder = chain.request().newBuilder()
                    .header("X-Care.com-APIKey", BaseApplication.getAppSettings().apiKey ?: "")
                    .addHeader("X-Care.com-AppVersion", BaseApplication.getAppDeviceId())
                    .addHeader("X-Care.com-AppBuildNr", BaseApplication.getVersionCode().toString() + "")
                    .addHeader("X-Care.com-OS", "android")
                    .addHeader("X-Care.com-OSVersion", Build.VERSION.SDK_INT.toString() + "")
                    .addHeader("X-Care.com-CZEN-Session-ID", sessionId)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")

            if(!TextUtils.isEmpty(visitorId)){
                newReqBuilder = newReqBuilder.addHeader("X-Care.com-CZEN-Visitor-ID", visitorId)
            }

            //Community headers
            if (chain.request().url().toString().contains("community")) {
                newReqBuilder.addHeader("X-Carecom-OS", "android")
                // Debuggable builds send the secondary key and release builds the primary key on
                // URLs containing "community".
                val communityApiKey: String
                if (AnalyticsUtils.isAppDebuggable()) {
                    communityApiKey = BaseApplication.getAppSettings().secondaryKey
                } else {
                    communityApiKey = BaseApplication.getAppSettings().primaryKey
                }
                newReqBuilder
                        .addHeader("X-Carecom-APIKey", communityApiKey)
                // The community auth-token header is added only when the session token is
                // non-empty.
                if (!TextUtils.isEmpty((UserSession.getInstance() as UserSession).authToken)) {
                    newReqBuilder.addHeader("X-Carecom-AuthToken", (UserSession.getInstance() as UserSession).authToken)
                }
            }


            val token = Credentials.basic("remote", "<REMOTE_PASSWORD>")
            // The Basic Authorization header stays for most requests; the GraphQL branch in
            // refreshToken replaces it with a Bearer header through header().
            newReqBuilder.addHeader("Authorization", token)
            oAuthState = (UserSession.getInstance() as UserSession).oAuthState
            if (oAuthState != null) {
                if (AnalyticsUtils.isAppDebuggable()) {
                    Log.d("AuthState Before Fetch", chain.request().url().toString())
                }
                // With 3 retries, a request makes at most four fetch attempts before the failure
                // is logged.
                retryCount = 3
                // Blocks until the token action has added its headers to the builder
                val authLatch = CountDownLatch(1)
                refreshToken(authLatch, oAuthState, newReqBuilder, chain)
                // The await has no timeout, so the request only proceeds once some callback path
                // calls countDown.
                authLatch.await()
            } else if (currentAuthToken!!.isNotEmpty()) {
                // Without an OAuth state, the stored session token is sent as is, and only when
                // non-empty.
                newReqBuilder.addHeader("X-Care.com-AuthToken", currentAuthToken)
            }
            return chain.proceed(newReqBuilder.build())
        }


    }

    /**
     * Builds a new AuthorizationService per attempt and asks AppAuth to run an action with fresh
     * tokens; the action either retries, logs the error, or adds token headers to the shared
     * builder and saves the updated state. Retries pass the same latch and builder, so one
     * countDown releases the waiting intercept call.
     */
    fun refreshToken(latch: CountDownLatch, authState: AuthState, builder: Request.Builder, chain: Interceptor.Chain) {
        // Plain http token endpoints (a local server entry) are opened as they are; AppAuth's
        // default builder takes https only.
        val connectionBuilder = ConnectionBuilder { uri ->
            if ("http" == uri.scheme) URL(uri.toString()).openConnection() as HttpURLConnection
            else DefaultConnectionBuilder.INSTANCE.openConnection(uri)
        }
        val authClient = AuthorizationService(BaseApplication.instance,
            AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder).build())
        // Each attempt owns its own service, so it is disposed as soon as its callback runs.
        val authActionStep = AuthState.AuthStateAction { accessToken, idToken, ex ->
            authClient.dispose()
            if (AnalyticsUtils.isAppDebuggable()) {
                Log.d("AuthState After Fetch", chain.request().url().toString())
            }
            if (ex != null) {
                if (AnalyticsUtils.isAppDebuggable()) {
                    Log.e("OauthTokenException:", ex.toJsonString())
                    Log.e("OauthRetry:", retryCount.toString())
                }
                // Example: starting at 3, the first three failures retry with the count left at 2,
                // 1 and 0; the fourth failure takes the logging branch.
                if (retryCount > 0) {
                    retryCount--
                    refreshToken(latch, authState, builder, chain)
                    return@AuthStateAction
                } else {
                    // Reports the failed token refresh to the logging endpoint
                    val error = ex.toJsonString()
                    // The error JSON is stored as a string property of the event, and the event
                    // itself is serialized again as a string under "data".
                    val event = JSONObject()
                    event.put("eventName", "OAuthException")
                    event.put("eventProperties", error)
                    val payload = JSONObject()
                    payload.put("data", event.toString())
                    val logRequest = ApiRequest("logger/logEvent", 0)
                    logRequest.body = payload.toString()
                    logRequest.execute(EmptyMessageListener())
                }
            } else {
                // A null token with no error releases the latch early, so the request proceeds
                // without token headers and the state is not saved.
                if (accessToken == null) {
                    latch.countDown()
                    return@AuthStateAction
                }

                builder.addHeader("X-Care.com-AccessTokenHint", "crcm_token")
                        .addHeader("X-Care.com-AccessToken", accessToken ?: "")

                val graphqlRequest = chain.request().url().toString().contains("graphql");
                if(graphqlRequest){
                    val customMarketMember = (UserSession.getInstance() as UserSession).memberId;

                    // The UUID is looked up under "session.UUID" followed by the member ID,
                    // defaulting to an empty string.
                    val memberUUID = BaseApplication.getPreferences().getString(
                            "session.UUID" + customMarketMember, "");

                    // GraphQL requests also carry the member's stored UUID and a bearer token
                    builder.header("X-user-token", memberUUID)
                    // header() replaces the Basic Authorization value added in intercept instead
                    // of adding a second one.
                    builder.header("Authorization", "Bearer $accessToken")
                }

                (UserSession.getInstance() as UserSession).setOAuthState(authState.jsonSerializeString())
            }

            // Reached after a success and after the logging branch; the retry branch returns
            // early, so only the final attempt releases the latch.
            latch.countDown()
        }

        // The token request carries no client credentials.
        val clientAuth = NoClientAuthentication.INSTANCE

        // Runs the action with the current token, refreshing it first when it has expired
        authState.performActionWithFreshTokens(authClient, clientAuth, emptyMap<String, String>(), authActionStep)
    }

    companion object
}
