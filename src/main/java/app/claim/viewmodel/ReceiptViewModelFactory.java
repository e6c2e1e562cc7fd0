/*
 * Builds a ReceiptViewModel with a new InHomeOrInCenterUpdater over a new ResponseLiveData,
 * whatever class is requested. The cast is unchecked, so asking for another type fails only when
 * the result is used.
 */
package app.claim.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.quanelor.inhome.InHomeOrInCenterUpdater;
import app.care.api.callbacks.ResponseLiveData;

public final class ReceiptViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ReceiptViewModel(new InHomeOrInCenterUpdater(new ResponseLiveData()));
    }
}
