package app.ui.oauth;

import android.app.Application;

import u.q.a0_2;
import u.q.b0_2;

import y.q.c.g;

public final class OauthViewModelFactory implements b0_2.b {
    public final Application application;

    public OauthViewModelFactory(Application application) {
        g.e(application, "application");
        this.application = application;
    }

    @Override // u.q.b0_2.b
    public <T extends a0_2> T a(Class<T> cls) {
        g.e(cls, "modelClass");
        return (T) new OauthViewModel(this.application);
    }
}
