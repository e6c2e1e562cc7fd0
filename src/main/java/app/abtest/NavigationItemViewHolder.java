/*
 * Keeps a list row's view together with the NavigationItem found by R.id.item inside it, so
 * binding code needn't search the view again.
 */
package app.abtest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.drarivia.patternlib.NavigationItem;

public final class NavigationItemViewHolder extends RecyclerView.ViewHolder
{
    public final View itemView;

    public NavigationItem navigationItem;

    public NavigationItemViewHolder(View view) {
        super(view);
        this.itemView = view;
        this.navigationItem = (NavigationItem) view.findViewById(R.id.item);
    }
}
