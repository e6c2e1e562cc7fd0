package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Binding adapters of the generated bindings: two-way text (the text watcher that reports edits
 * to the InverseBindingListener) and a one-way text setter that skips unchanged text.
 */
public final class AdapterBindings {

    private AdapterBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    /**
     * Replaces the watcher set by an earlier call on this view; the before/on/after watchers are
     * told every change, then textAttrChanged hears of it.
     */
    public static void setTextWatcher(TextView view, final TextWatcher before, final TextWatcher on,
                                      final TextWatcher after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                if (before != null) before.beforeTextChanged(s, start, count, afterCount);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                if (on != null) on.onTextChanged(s, start, beforeCount, count);
                if (textAttrChanged != null) textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) after.afterTextChanged(s);
            }
        };
        Object old = view.getTag(app.R.id.textWatcher);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        view.setTag(app.R.id.textWatcher, watcher);
        view.addTextChangedListener(watcher);
    }
}
