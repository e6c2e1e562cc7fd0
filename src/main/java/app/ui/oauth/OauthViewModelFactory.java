/*
 * Supplies OauthViewModel instances to a ViewModelProvider, passing each one the Application given
 * at construction.
 */
package app.ui.oauth;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class OauthViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public OauthViewModelFactory(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked. Every call builds a new OauthViewModel and casts it to
        // T.
        return (T) new OauthViewModel(this.application);
    }
}
