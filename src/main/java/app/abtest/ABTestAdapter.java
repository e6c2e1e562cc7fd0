/*
 * A RecyclerView adapter over the cell ids of one A/B test. Each bind inflates a new left view,
 * labels it with the cell id, and marks it when it matches the cell that AbTestManager's shared
 * tests map holds for testId. The new view replaces whatever the holder's container held before.
 * Taps go to a TestCellClickListener built with this adapter and the row position.
 */
package app.abtest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.drarivia.patternlib.CustomTextView;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Rows of the cells of one A/B test; a tap passes the test id and the row's cell id to callApi.
 */
public final class ABTestAdapter extends RecyclerView.Adapter<NavigationItemViewHolder> {
    public final String testId;
    /**
     * Raw list: each element must be a String cell id, since onBindViewHolder casts it.
     */
    public final List items;
    public final Context context;
    public final Function2 callApi;

    public ABTestAdapter(String testId, List items, Context context, Function2 callApi) {
        this.testId = testId;
        this.items = items;
        this.context = context;
        this.callApi = callApi;
    }

    @Override
    public NavigationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationItemViewHolder(LayoutInflater.from(context).inflate(R.layout.ab_test_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NavigationItemViewHolder holder, int position) {
        // A new view is inflated on every bind, with no parent, so it takes no layout params from
        // the container.
        View viewLeft = LayoutInflater.from(context).inflate(R.layout.ab_test_navigation_left_view, null, false);
        String cellId = (String) items.get(position);
        ((CustomTextView) viewLeft.findViewById(R.id.test_id_text)).setText(cellId);
        // The override is read at bind time, so a changed override shows only after the row is
        // bound again.
        AbTestManager.TestOverride override = AbTestManager.getInstance().tests.get(testId);
        // The cell in force for this test is marked: red when overridden, green otherwise.
        if (override != null && cellId.equals(override.testCellId)) {
            viewLeft.findViewById(R.id.test_cell_indicator).setVisibility(View.VISIBLE);
            viewLeft.findViewById(R.id.test_cell_indicator).setBackgroundColor(override.overridden ? 0xFFFF0000 : 0xFF00FF00);
        }
        // Clearing first keeps a recycled holder from stacking views left by earlier positions.
        holder.navigationItem.removeAllViews();
        holder.navigationItem.addView(viewLeft);
        // The position is fixed when the row is bound and handed to the listener.
        holder.navigationItem.setOnClickListener(new TestCellClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
