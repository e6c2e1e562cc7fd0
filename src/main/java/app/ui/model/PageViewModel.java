package app.ui.model;

import androidx.lifecycle.ViewModel;

import app.datalist.parser.LiveDataHolder;

/**
 * View model exposing a {@link LiveDataHolder}.
 */
public final class PageViewModel extends ViewModel {
    /**
     * Not final; assigning a new holder leaves observers on the old LiveData.
     */
    public LiveDataHolder holder = new LiveDataHolder();

}
