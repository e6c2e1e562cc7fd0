/*
 * Factory that returns a new SelectionViewModel for every call after a null check on the class;
 * the erased cast means a mismatched type fails only where the caller uses the result.
 */
package app.forms.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        SelectionViewModel selectionViewModel = new SelectionViewModel();
            return (T) selectionViewModel;
    }
}
