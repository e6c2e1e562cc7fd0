package app.ui.oauth;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.browser.BrowserWhitelist;
import net.openid.appauth.browser.VersionedBrowserMatcher;
import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import java.net.HttpURLConnection;
import java.net.URL;
import net.openid.appauth.Preconditions;

import android.app.Application;

import com.drarivia.common.ui.oauth.OauthResponse;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OauthViewModel extends AndroidViewModel {
    public final Lazy<AuthorizationService> authService;
    /**
     * OauthCallback updates both fields: loading is set to false, then oauthResponse gets the
     * result.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<OauthResponse> oauthResponseLiveData = new MutableLiveData<>();

    public OauthViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Creates the authorization service on first access of authService
        final class AuthServiceFactory implements Function0<AuthorizationService> {
            @Override
            public AuthorizationService invoke() {
                // The matcher is built from three VersionedBrowserMatcher values and checked for null before it goes
                // into the configuration. That way a missing matcher fails here, not inside the
                // service.
                // A plain-http endpoint is opened as is only on this device (a local server entry);
                // any other is called over https, which AppAuth's default builder takes only.
                ConnectionBuilder connectionBuilder = uri -> "http".equals(uri.getScheme()) && ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost()))
                        ? (HttpURLConnection) new URL(uri.toString()).openConnection()
                        : DefaultConnectionBuilder.INSTANCE.openConnection(uri.buildUpon().scheme("https").build());
                BrowserWhitelist browserMatcher = new BrowserWhitelist(VersionedBrowserMatcher.CHROME_CUSTOM_TAB, VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB, VersionedBrowserMatcher.CHROME_BROWSER);
                Preconditions.checkNotNull(browserMatcher, "browserMatcher cannot be null");
                AppAuthConfiguration configuration = new AppAuthConfiguration.Builder().setBrowserMatcher(browserMatcher).setConnectionBuilder(connectionBuilder).build();
                Intrinsics.checkNotNullExpressionValue(configuration, "AppAuthConfiguration.Bui\u2026\n                .build()");
                return new AuthorizationService(OauthViewModel.this.getApplication(), configuration);
            }

            AuthServiceFactory() {
            }
        }
        // The field is final, so the factory passed here is the only source of the service for
        // this view model.
        this.authService = LazyKt.lazy(new AuthServiceFactory());
    }

    public AuthorizationService getOauthService() {
        return authService.getValue();
    }

    @Override
    protected void onCleared() {
        if (authService.isInitialized()) {
            authService.getValue().dispose();
        }
        super.onCleared();
    }
}
