/*
 * Runs one deferred animation step on a TwoInputView: kind 0 starts its left transition over
 * animationDuration, and kind 1 resets its right transition. TwoInputViewClickListener posts both
 * steps. Any other kind throws a NullPointerException when run.
 */
package unnamed;

import com.drarivia.patternlib.solvera.calendar.TwoInputView;

public final class TwoInputTransitionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TwoInputTransitionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ((TwoInputView)this.target).getLeftTransition().startTransition(((TwoInputView)this.target).animationDuration);
                break;
            case 1:
                ((TwoInputView)this.target).getRightTransition().resetTransition();
                break;
            default:
                throw null;
        }

    }
}
