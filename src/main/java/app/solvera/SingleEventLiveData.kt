package app.solvera

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * Observers are only notified after an explicit call to setValue().
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    /**
     * The first wrapped observer to run clears pending and the rest skip the value, which is why
     * the warning is logged.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w(
                    "SingleLiveEvent",
                    "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Forward to the observer only when a new value is pending
        super.observe(owner, Observer<T> { newValue ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(newValue)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    companion object
}
