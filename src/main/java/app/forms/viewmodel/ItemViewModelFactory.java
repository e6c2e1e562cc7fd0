/*
 * Factory that returns a new ContactFormViewModel, built on a fresh ScpServiceHolder wrapping a
 * fresh AddressHelper, for every call, whatever class is requested.
 */
package app.forms.viewmodel;

import app.scp.address.AddressHelper;
import app.scp.service.ScpServiceHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // The cast to T is erased at runtime, so a request for an unrelated ViewModel type
            // fails only where the caller uses the result.
            return (T) new ContactFormViewModel(new ScpServiceHolder (new AddressHelper()));
    }
}
