package app.ui.anim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shared.base.screens.payment.CardFormFragment;

/**
 * Card form with a scan button: the subclass names the layout and sets up scanView; the
 * "hideWarningText" argument becomes hideWarning before initViews runs.
 */
public abstract class BaseScanFragment extends CardFormFragment {
    public View scanView;
    public boolean hideWarning;

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        hideWarning = getArguments() != null && getArguments().getBoolean("hideWarningText");
        initViews(view);
        return view;
    }
}
