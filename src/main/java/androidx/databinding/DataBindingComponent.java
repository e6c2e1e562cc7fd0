package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates into every app that
 * uses bindings; this app's bindings use only static adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
