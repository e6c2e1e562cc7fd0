/*
 * Static wrappers around one Espresso CountingIdlingResource, so instrumented tests wait while its
 * count is above zero; each increment needs a matching decrement.
 */
package app.abtest;

import androidx.test.espresso.idling.CountingIdlingResource;

public final class IdlingCounter {
    public static final IdlingCounter instance = null;
    public static final CountingIdlingResource idlingResource = new CountingIdlingResource("IDLINGRESOURCE");

    public static final void decrement() {
        if (idlingResource == null) {
            throw null;
        }
        idlingResource.decrement();
    }

    public static final void increment() {
        if (idlingResource == null) {
            throw null;
        }
        idlingResource.increment();
    }
}
