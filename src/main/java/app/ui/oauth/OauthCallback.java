package app.ui.oauth;

import a0.a.a.b0_2;
import a0.a.a.d;
import a0.a.a.i;

import com.drarivia.common.ui.oauth.OauthResponse;

import y.q.c.g;

public final class OauthCallback implements i.b {
    public final a0.a.a.c authService;
    public final OauthViewModel viewModel;

    public OauthCallback(OauthViewModel oauthViewModel, a0.a.a.c authService) {
        this.viewModel = oauthViewModel;
        this.authService = authService;
    }

    @Override // a0.a.a.i.b
    public final void a(b0_2 result, d error) {
        OauthResponse oauthResponse;
        if (error != null) {
            oauthResponse = new OauthResponse(false, error.k(), error.d_3, g.a(error, ((d.b) null).a), null, 16, null);
            this.viewModel.loading.k(Boolean.FALSE);
            this.viewModel.oauthResponse.k(oauthResponse);
            return;
        }
        if (result != null) {
            // This runs before e() is read below, so the success response carries the value as it
            // is after f has seen this result. The error is always null at this point.
            this.authService.f(result, error);
            oauthResponse = new OauthResponse(true, null, null, false, this.authService.e(), 14, null);
            this.viewModel.loading.k(Boolean.FALSE);
            this.viewModel.oauthResponse.k(oauthResponse);
            return;
        }
    }
}
