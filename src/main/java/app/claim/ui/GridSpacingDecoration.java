/*
 * Gives the items of a RecyclerView grid even spacing by setting each item's offsets from its
 * adapter position and its column. With includeEdge the outer edges also get the full spacing;
 * without it, only the gaps between items do.
 */
package app.claim.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = -1;
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder != null) {
            position = viewHolder.getAdapterPosition();
        }
        // An unresolved position stays -1, and Java's % keeps the sign, so the column is then -1.
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // Each column's right offset plus the next column's left offset adds up to spacing.
            // For example, with spanCount 3 and spacing 30 the columns get left/right 30/10, 20/20
            // and 10/30, so every gap and both edges are 30.
            outRect.left = this.spacing - ((column * this.spacing) / this.spanCount);
            outRect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        } else {
            // In the same example without edges the columns get 0/20, 10/10 and 20/0. Gaps stay
            // 30, outer edges are 0, and only rows after the first get a top offset.
            outRect.left = (column * this.spacing) / this.spanCount;
            outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public final int spanCount;

    public final int spacing;

    public final boolean includeEdge;
}
