package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler of a Gradle build writes for
 * each app: it declares a getter per class of instance binding adapters, and this app has none.
 */
public interface DataBindingComponent {
}
