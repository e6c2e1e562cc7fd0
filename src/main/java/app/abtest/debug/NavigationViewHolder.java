/*
 * RecyclerView holder for one navigation row. It resolves the child with id item once, at
 * construction, and casts it to NavigationItem so binding needs no further lookups.
 */
package app.abtest.debug;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.drarivia.patternlib.NavigationItem;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewHolder extends RecyclerView.ViewHolder {

    public View itemView;
    public NavigationItem navigationItem;

    public NavigationViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        itemView = view;
        View item = view.findViewById(ViewIds.item);
        // A layout without that id fails right here at construction, and a view of another type
        // fails the cast.
        Intrinsics.checkNotNullExpressionValue(item, "view.findViewById(R.id.item)");
        this.navigationItem = (NavigationItem) item;
    }
}
