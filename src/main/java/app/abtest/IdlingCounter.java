package app.abtest;

public final class IdlingCounter {
    public static final IdlingCounter instance = null;
    public static final ResourceIdHolder idlingResource = new ResourceIdHolder("IDLINGRESOURCE");

    public static final void decrement() {
        if (idlingResource == null) {
            throw null;
        }
        // The shared count must never drop below zero, so each decrement needs an earlier
        // increment or it throws.
        if (--ResourceIdHolder.resourceCount < 0) {
            throw new IllegalArgumentException("Counter corrupted!");
        }
    }

    public static final void increment() {
        if (idlingResource == null) {
            throw null;
        }
        ResourceIdHolder.resourceCount++;
    }
}
