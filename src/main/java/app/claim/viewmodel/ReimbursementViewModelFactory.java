/*
 * Builds a ProviderDetailsViewModel from a new CareLocation, a new ProviderDetails and a new
 * InHomeOrInCenterUpdater, ignoring the requested class. Callers must ask for
 * ProviderDetailsViewModel, or the unchecked cast fails where the result is used.
 */
package app.claim.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.claims.model.Claim;
import app.quanelor.inhome.InHomeOrInCenterUpdater;
import app.care.api.callbacks.ResponseLiveData;

public final class ReimbursementViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ProviderDetailsViewModel(new Claim.CareLocation(), new Claim.ProviderDetails(), new InHomeOrInCenterUpdater(new ResponseLiveData()));
    }
}
