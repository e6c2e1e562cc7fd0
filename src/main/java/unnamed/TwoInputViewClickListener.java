/*
 * Handles taps on the two halves of a TwoInputView, chosen by kind. Kind 0 may update the view's
 * pending and leftSelected flags, animate the left transition and hide the divider. When
 * leftSelected was false, it also reverses and later resets the right transition, then reports the
 * left value text and always calls onRightClick. Kind 1 commits the selection unless read-only and
 * always calls onLeftClick. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.addchild.ResourceIds;
import com.drarivia.patternlib.solvera.calendar.TwoInputView;
import kotlin.jvm.internal.Intrinsics;

public final class TwoInputViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TwoInputViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                // The state change runs only when not read-only, and then only while pending is
                // false or leftSelected is true. With pending true and leftSelected false it is
                // skipped, and only the callback below fires.
                if(!((TwoInputView)this.target).readOnly && (!((TwoInputView)this.target).pending || ((TwoInputView)this.target).leftSelected)) {
                    ((TwoInputView)this.target).pending = true;
                    if(!((TwoInputView)this.target).noSelection) {
                        ((TwoInputView)this.target).post(new TwoInputTransitionRunnable(0, (TwoInputView)this.target));
                        if(!((TwoInputView)this.target).leftSelected) {
                            TransitionDrawable transition = ((TwoInputView)this.target).rightTransition;
                            if(transition == null) {
                                // A right transition that was never set throws Kotlin's
                                // uninitialized-property exception.
                                Intrinsics.throwUninitializedPropertyAccessException("rightTransition");
                                throw null;
                            }

                            // The right drawable reverses over animationDuration. Its reset is
                            // scheduled on the main thread after the same number of milliseconds,
                            // so it runs once the reverse has had its time.
                            transition.reverseTransition(((TwoInputView)this.target).animationDuration);
                            (new Handler(Looper.getMainLooper())).postDelayed(new TwoInputTransitionRunnable(1, (TwoInputView)this.target), ((TwoInputView)this.target).animationDuration);
                        }

                        View divider = ((TwoInputView)this.target).findCachedView(ResourceIds.divider);
                        Intrinsics.checkNotNullExpressionValue(divider, "divider");
                        // The divider is hidden but keeps its layout space.
                        divider.setVisibility(View.INVISIBLE);
                    }

                    ((TwoInputView)this.target).leftSelected = false;
                    TwoInputView.ValueListener listener = ((TwoInputView)this.target).listener;
                    if(listener != null) {
                        TextView leftValue = (TextView)((TwoInputView)this.target).findCachedView(ResourceIds.leftValue);
                        Intrinsics.checkNotNullExpressionValue(leftValue, "leftValue");
                        // The value listener receives the left value's current text.
                        listener.onValueChanged(leftValue.getText().toString());
                    }
                }

                // The click callback fires even when the view is read-only or the state change
                // above was skipped.
                TwoInputView.ClickListener rightClickListener = ((TwoInputView)this.target).clickListener;
                if(rightClickListener != null) {
                    rightClickListener.onRightClick();
                }
                break;
            case 1:
                if(!((TwoInputView)this.target).readOnly) {
                    ((TwoInputView)this.target).commitSelection();
                }

                TwoInputView.ClickListener leftClickListener = ((TwoInputView)this.target).clickListener;
                if(leftClickListener != null) {
                    leftClickListener.onLeftClick();
                }
                break;
            default:
                throw null;
        }

    }
}
