/*
 * Counts the providers returned by a search. It either appends them to the SearchViewModel's match
 * lists, or, when none came back or the call failed, falls back to publishing allResults.
 */
package app.search.viewmodel;

import androidx.lifecycle.Observer;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import app.providers.results.ApiResults;

public final class CountObserver<T> implements Observer {
    public final SearchViewModel viewModel;

    public CountObserver(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object me) {
        ApiResults.ProvidersListResult it = (ApiResults.ProvidersListResult) me;
        int size;
        if (it.statusCode == ResultCode.OK) {
            // Once loaded, partial matches no longer count. For example, 0 exact and 2 partial
            // matches give a size of 2 before loading but 0 after, which falls through to the
            // fallback.
            if (RendaRelManager.getInstance().loaded) {
                size = it.matchedProviders.size();
            } else {
                size = it.matchedProviders.size() + it.partialMatchedProviders.size();
            }
            RendaRelManager.getInstance().retryCount = size;
            if (size >= 1) {
                viewModel.exactMatches.addAll(it.matchedProviders);
                viewModel.partialMatches.addAll(it.partialMatchedProviders);
                viewModel.emptyState.setValue(Boolean.TRUE);
                return;
            }
        }
        viewModel.results.setValue(viewModel.allResults);
    }

}
