/*
 * A LiveData that hands each setValue to an observer at most once. setValue raises the pending
 * flag, and the wrapping observer clears it atomically before forwarding, so a re-subscribing
 * observer does not get the old value again. With several observers, only the first one to clear
 * the flag is notified.
 */
package app.resources3

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Forward to the observer only when a new value is pending
        super.observe(owner, Observer<T> { o ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(o)
            }
        })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    companion object
}
