package app.pritetix.ui;

import android.view.View;

import app.caregiver.ProviderProfile;

/**
 * Forwards a click to the adapter's item click listener with the bound position.
 */
public final class ItemClickListenerAlt implements View.OnClickListener {
    public final PriteTixAdapter.ViewHolder holder;
    public final int  position;

    /**
     * The profile argument is not stored; only the holder and the position are kept.
     */
    public ItemClickListenerAlt(PriteTixAdapter.ViewHolder holder, ProviderProfile providerProfile, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Uses the position captured at construction, which is not re-read when clicked.
        holder.adapter.itemClickListener.onItemClick(position);
    }
}
