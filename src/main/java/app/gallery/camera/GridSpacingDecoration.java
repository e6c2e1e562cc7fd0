/*
 * Gives the items of a grid RecyclerView equal gaps by computing each item's insets from its
 * adapter position, the span count and the spacing.
 */
package app.gallery.camera;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  public final int spanCount;

  public final int spacing;

  public final boolean includeEdge;

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
    // A missing holder gives position -1, and Java's remainder then keeps the sign, giving column
    // -1.
    int position = holder != null ? holder.getAdapterPosition() : -1;
    // Example with spanCount 3, spacing 12 and includeEdge: columns 0, 1 and 2 get left 12, 8, 4
    // and right 4, 8, 12, so each inner gap is 4 + 8 = 12 and both outer edges are 12.
    int column = position % spanCount;
    if (includeEdge) {
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;
      if (position < spanCount) {
        outRect.top = spacing;
      }
      outRect.bottom = spacing;
    } else {
      // Without edges, the same grid gets left 0, 4, 8 and right 8, 4, 0, so the outer edges are 0
      // while the inner gaps are still 12.
      outRect.left = column * spacing / spanCount;
      outRect.right = spacing - (column + 1) * spacing / spanCount;
      if (position >= spanCount) {
        outRect.top = spacing;
      }
    }
  }

  public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }
}
