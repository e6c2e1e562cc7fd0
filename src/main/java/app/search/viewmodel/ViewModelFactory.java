/*
 * Creates the search and booking ViewModels for a ViewModelProvider. Each one gets a newly built
 * repository around a new ApiResults, so no two ViewModels share a repository. Unsupported classes
 * raise IllegalArgumentException.
 */
package app.search.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.providers.results.ApiResults;
import app.repository.BackupRepository;
import app.repository.BookingRepository;
import app.repository.SessionRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Branch order matters because isAssignableFrom also accepts supertypes: asking for
        // ViewModel.class returns a RendaRelViewModel.
        if (modelClass.isAssignableFrom(RendaRelViewModel.class)) {
            // The unchecked cast holds because modelClass accepts a RendaRelViewModel here; the
            // other branches rely on the same check.
            return (T) new RendaRelViewModel(new BackupRepository(new ApiResults()));
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(new BookingRepository(new ApiResults()));
        } else if (modelClass.isAssignableFrom(CareDetailsViewModel.class)) {
            return (T) new CareDetailsViewModel(new SessionRepository(new ApiResults()));
        } else if (modelClass.isAssignableFrom(CareBookingViewModel.class)) {
            return (T) new CareBookingViewModel(new BackupRepository(new ApiResults()));
        }
        // Reached for any class that is neither one of the four ViewModels nor a supertype of one.
        throw new IllegalArgumentException("Invalid input to create view model");

    }
}
