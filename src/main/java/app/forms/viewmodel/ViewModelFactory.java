/*
 * Factory that builds a new ZipCodeViewModel for every call, whatever class is requested, each
 * backed by its own new ScpServiceHolder and AddressHelper, with nothing shared between calls.
 */
package app.forms.viewmodel;

import app.scp.address.AddressHelper;
import app.scp.service.ScpServiceHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
     @Override
     @SuppressWarnings("unchecked")
     public <T extends ViewModel> T create(Class<T> modelClass) {
         Intrinsics.checkNotNullParameter(modelClass, "modelClass");
         return (T) new ZipCodeViewModel(new ScpServiceHolder( new AddressHelper()));
    }
}
