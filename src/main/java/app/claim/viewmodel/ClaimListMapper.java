/*
 * Wraps each claim model in a new MutableLiveData that already holds it, for use as the switch-map
 * function in ClaimListViewModel.
 */
package app.claim.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.claims.model.ClaimModel;

public final class ClaimListMapper implements Function<ClaimModel, LiveData<ClaimModel>> {
    public ClaimListMapper() {
    }

    @Override // androidx.arch.core.util.Function
    public final LiveData<ClaimModel> apply(ClaimModel claimModel) {
        MutableLiveData<ClaimModel> mutableLiveData = new MutableLiveData<>();
        // setValue must run on the main thread, which holds here because Transformations.switchMap
        // calls apply there.
        mutableLiveData.setValue(claimModel);
        return mutableLiveData;
    }
}
