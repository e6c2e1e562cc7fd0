/*
 * Receives the result of an AppAuth token request and turns it into one OauthResponse for the view
 * model, after posting false to isLoading. A failure reports the error and whether it is the
 * user-cancelled flow. A success first folds the token response into the held AuthState, which is
 * updated in place, and then sends that state serialized.
 */
package app.ui.oauth;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import com.drarivia.common.ui.oauth.OauthResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OauthCallback implements AuthorizationService.TokenResponseCallback {
    public final AuthState authState;
    public final OauthViewModel viewModel;

    public OauthCallback(OauthViewModel oauthViewModel, AuthState authState) {
        this.viewModel = oauthViewModel;
        this.authState = authState;
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse result, AuthorizationException error) {
        OauthResponse oauthResponse;
        if (error != null) {
            // Intrinsics.areEqual compares with equals, so the fourth argument is true only for
            // USER_CANCELED_AUTH_FLOW. The serialized-state argument is null on this path.
            oauthResponse = new OauthResponse(false, error.toJsonString(), error.errorDescription, Intrinsics.areEqual(error, AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW), null);
            // postValue may be called off the main thread. On both paths, loading is cleared
            // before the response is posted.
            this.viewModel.isLoading.postValue(Boolean.FALSE);
            this.viewModel.oauthResponseLiveData.postValue(oauthResponse);
            return;
        }
        // If both result and error are null, neither branch runs: nothing is posted and isLoading
        // keeps its last value.
        if (result != null) {
            // This runs before jsonSerializeString() below, so the success response carries the
            // state as updated with this result. The error is always null at this point.
            this.authState.update(result, error);
            oauthResponse = new OauthResponse(true, "", "", false, this.authState.jsonSerializeString());
            this.viewModel.isLoading.postValue(Boolean.FALSE);
            this.viewModel.oauthResponseLiveData.postValue(oauthResponse);
            return;
        }
    }
}
