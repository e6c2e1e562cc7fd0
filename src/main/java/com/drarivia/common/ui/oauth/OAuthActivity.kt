/*
 * Runs an AppAuth authorization-code flow and hands the outcome back to its caller as an
 * OauthResponse extra. start launches it with an OauthConfig, and on first creation onCreate
 * builds the service configuration and authorization request from that config and opens the
 * browser intent. onActivityResult then either passes the returned code to a token exchange
 * through OauthCallback or builds a failed OauthResponse directly. The view model's
 * oauthResponseLiveData is the single exit: its observer sets RESULT_OK with the response and
 * finishes, while isLoading drives the progress bar.
 */
package com.drarivia.common.ui.oauth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ids.ViewIds
import app.R
import app.ui.oauth.OauthCallback
import app.ui.oauth.OauthViewModel
import app.ui.oauth.OauthViewModelFactory
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

/**
 * Launches an Oauth authorization code flow in the browser, in a custom tab where the browser
 * supports it, and exchanges the returned code for a token. The result of the oauth flow is
 * returned in [Activity.onActivityResult] with [Activity.RESULT_OK] and can be fetched using
 *
 * ```
 * resultIntent.getParcelableExtra<OauthResponse>("oauth_response")
 * ```
 *
 * Usage: the caller must provide the [OauthConfig] to launch the activity with [start] and since
 * it's an activity for result, it will have to override [Activity.onActivityResult] to get the
 * result.
 */
class OAuthActivity: AppCompatActivity() {
    private lateinit var progressBar: ProgressBar

    /**
     * Code for the browser launch, matched in onActivityResult; it is separate from the
     * requestCode the caller passes to start.
     */
    private val requestCode = 12
    /**
     * Obtained through ViewModelProvider, so the loading state and response survive activity
     * recreation.
     */
    private val viewModel: OauthViewModel by lazy {
        ViewModelProvider(this, OauthViewModelFactory(application))[OauthViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oauth)
        progressBar = findViewById(ViewIds.progress_bar)

        // finish() does not return from onCreate; with no extras the config read below is null, so
        // no flow is started.
        if (intent.extras == null) {
            finish()
        }
        val config: OauthConfig? = intent.extras?.getParcelable("oauth_config")

        // On recreation savedInstanceState is non-null, so the browser is not launched a second
        // time.
        if (savedInstanceState == null && config != null) {
            viewModel.isLoading.value = true
            // The third argument is the registration endpoint, left null.
            val serviceConfig = AuthorizationServiceConfiguration(
                Uri.parse(config.authEndpoint),
                Uri.parse(config.tokenEndpoint),
                null,
            )
            val authRequestBuilder = AuthorizationRequest.Builder(
                serviceConfig,
                config.clientId,
                ResponseTypeValues.CODE,
                Uri.parse(config.redirectUri)
            )
            // A blank scope is left unset rather than sent as an empty parameter.
            if (config.scope.isNotEmpty()) {
                authRequestBuilder.setScope(config.scope)
            }
            if (config.additionalParams != null) {
                authRequestBuilder.setAdditionalParameters(config.additionalParams)
            }
            // Sends prompt=login, asking the server to show its login screen even when a session
            // already exists.
            authRequestBuilder.setPrompt("login")
            val authRequest = authRequestBuilder.build()

            // Wraps the request in a custom tab intent, which the service uses where the browser
            // supports it.
            val authIntent = viewModel.oauthService.let { authService ->
                val customTabsIntent = authService.createCustomTabsIntentBuilder()
                authService.getAuthorizationRequestIntent(authRequest, customTabsIntent.build())
            }
            startActivityForResult(authIntent, requestCode)
        }

        // Fires for both success and failure; callers tell them apart by isOauthSuccessful.
        // LiveData replays its last value, so a response set before recreation reaches the new
        // observer too.
        viewModel.oauthResponseLiveData.observe(this, {
            val intent = Intent()
            intent.putExtra("oauth_response", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

        viewModel.isLoading.observe(this, { isLoading ->
            if (!isFinishing) {
                progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or with a null data intent, are ignored here.
        if (requestCode == this.requestCode && !isFinishing && data != null) {
            val authException: AuthorizationException? = AuthorizationException.fromIntent(data)
            val authResponse: AuthorizationResponse? = AuthorizationResponse.fromIntent(data)
            // Combines response and exception; OauthCallback receives it along with the token
            // request.
            val authState = AuthState(authResponse, authException)

            // A non-null response means an authorization code came back; otherwise the exception
            // path covers errors and cancellation.
            if (authResponse != null) {
                // Exchange the authorization code for a token; the callback posts the result.
                viewModel.oauthService.performTokenRequest(
                    authResponse.createTokenExchangeRequest(),
                    OauthCallback(viewModel, authState)
                )
            } else {
                val oauthResponse = OauthResponse(
                    isOauthSuccessful = false,
                    oauthError = authException?.toJsonString(),
                    oauthErrorDescription = authException?.errorDescription,
                    didUserCancelFlow = authException == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW,
                )
                // Loading is cleared before the response is posted, because the response observer
                // finishes the activity.
                viewModel.isLoading.value = false
                viewModel.oauthResponseLiveData.value = oauthResponse
            }
        }
    }

    companion object {
        /**
         * The caller's requestCode comes back to the caller's own onActivityResult along with the
         * oauth_response extra.
         */
        fun start(activity: Activity, oauthConfig: OauthConfig, requestCode: Int) {
            val intent = Intent(activity, OAuthActivity::class.java)
            intent.putExtra("oauth_config", oauthConfig)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
