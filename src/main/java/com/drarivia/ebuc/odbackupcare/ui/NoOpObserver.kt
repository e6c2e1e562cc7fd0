/*
 * Observer that throws away every value it receives, shared through one untyped instance.
 */
package com.drarivia.ebuc.odbackupcare.ui

import androidx.lifecycle.Observer

class NoOpObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        // Values are ignored.
    }

    companion object {
        val instance = NoOpObserver<Any?>()
    }
}
