/*
 * Holds the state of the video URL request: the repository it was built with, the last resolved
 * video path, and two single-fire events. One event carries a new path and the other an error
 * message. Its nested factory lets ViewModelProvider build it with that repository.
 */
package app.video.add;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.webservice.WebServiceHolder;
import app.resources3.SingleLiveEvent;

public final class UploadViewModel extends ViewModel {
    public final SingleLiveEvent<String> errorData = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> pathData = new SingleLiveEvent<>();
    public final WebServiceHolder repository;
    /**
     * UploadResultObserver replaces this, with "" for a missing URL, before each pathData publish.
     */
    public String videoPath = "";

    public UploadViewModel(WebServiceHolder repository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static final class UploadViewModelFactory implements ViewModelProvider.Factory {
        public final WebServiceHolder repository;

        public UploadViewModelFactory(WebServiceHolder repository) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // isAssignableFrom also accepts a supertype such as ViewModel itself, which then
                // receives an UploadViewModel; any unrelated class throws.
                if (modelClass.isAssignableFrom(UploadViewModel.class)) {
                    return (T) new UploadViewModel(this.repository);
                }
                throw new Exception("Model " + modelClass + " is not supported by this factory");
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // throws a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
