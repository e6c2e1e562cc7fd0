/*
 * Forwards each click to the held SelectionPillsLayout by passing the clicked view to its
 * setSelectedView.
 */
package app.solvera;

import android.view.View;

import com.drarivia.patternlib.solvera.SelectionPillsLayout;

public final class SelectionPillClickListener implements View.OnClickListener {

    public final SelectionPillsLayout layout;

    public SelectionPillClickListener(SelectionPillsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setSelectedView(v);
    }
}
