/*
 * Posted to run a deferred step on a TwoInputView: kind 0 starts the right background transition,
 * kind 1 resets the left one.
 */
package com.drarivia.patternlib.solvera.calendar

class TransitionRunnable(
    private val kind: Int,
    private val target: TwoInputView,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> target.rightTransition.startTransition(target.animationDuration)
            1 -> target.leftTransition.resetTransition()
            else -> throw NullPointerException()
        }
    }
}
