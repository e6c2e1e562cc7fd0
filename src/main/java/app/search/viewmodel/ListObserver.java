/*
 * Appends past in-home providers to the SearchViewModel's allResults and marks isLoading when any
 * of them is available. It then either publishes the list or flags loadingState, depending on the
 * user's eligibility; failures go to searchText.
 */
package app.search.viewmodel;

import androidx.lifecycle.Observer;

import app.account.SessionContract;
import app.account.UserSession;
import app.caregiver.ProviderProfile;
import app.http.cache.ResultCode;
import app.providers.results.ApiResults;

public final class ListObserver<T> implements Observer {
    public final SearchViewModel viewModel;

    public ListObserver(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object me) {
        ApiResults.PastInHomeProvidersResult it = (ApiResults.PastInHomeProvidersResult) me;
        if (it.statusCode == ResultCode.OK) {
            // Providers are appended rather than replacing the list, so repeated results
            // accumulate.
            viewModel.allResults.addAll(it.providers);

            for (ProviderProfile profile : viewModel.allResults) {
                if (!profile.providerAvailability.equals("notAvailable")) {
                    // This observer only sets the flag to true, never back to false.
                    viewModel.isLoading = true;
                    break;
                }
            }
            SessionContract session = UserSession.getInstance();
            if (!((UserSession) session).isOdbucEligible()) {
                viewModel.results.setValue(viewModel.allResults);
            } else {
                viewModel.loadingState.setValue(Boolean.TRUE);
            }

        } else {
            viewModel.searchText.setValue(it.error);
        }
    }
}
