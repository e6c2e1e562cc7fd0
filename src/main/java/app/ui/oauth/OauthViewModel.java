package app.ui.oauth;

import a0.a.a.c0.m;
import a0.a.a.i;

import android.app.Application;

import com.drarivia.common.ui.oauth.OauthResponse;

import u.q.a;
import u.q.r;

import y.d;
import y.q.c.g;
import y.q.c.h;

public final class OauthViewModel extends a {
    public final d authService;
    /**
     * OauthCallback updates both fields: loading is set to false, then oauthResponse gets the
     * result.
     */
    public final r<Boolean> loading = new r<>();
    public final r<OauthResponse> oauthResponse = new r<>();

    public OauthViewModel(Application application) {
        super(application);
        g.e(application, "application");
        // Creates the authorization service on first access of authService
        final class AuthServiceFactory extends h implements y.q.b.a<i> {
            @Override
            public i invoke() {
                // The matcher is built from three values of m and checked for null before it goes
                // into the configuration. That way a missing matcher fails here, not inside the
                // service.
                a0.a.a.d0.b connectionBuilder = a0.a.a.d0.b.a_4;
                a0.a.a.c0.b browserMatcher = new a0.a.a.c0.b(m.e, m.g_3, m.f);
                f.o.a.b.a.m(browserMatcher, "browserMatcher cannot be null");
                a0.a.a.a configuration = new a0.a.a.a(browserMatcher, connectionBuilder, Boolean.FALSE, null);
                g.d(configuration, "AppAuthConfiguration.Bui\u2026\n                .build()");
                return new i(OauthViewModel.this.c, configuration);
            }

            AuthServiceFactory() {
                super(0);
            }
        }
        // The field is final, so the factory passed here is the only source of the service for
        // this view model.
        this.authService = f.o.a.b.a.a0(new AuthServiceFactory());
    }
}
