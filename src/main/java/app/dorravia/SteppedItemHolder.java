/*
 * Holds one row inflated from solvera_dorravia_item; passing false leaves attaching the row to
 * RecyclerView.
 */
package app.dorravia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.solvera.LayoutIds;

public final class SteppedItemHolder extends RecyclerView.ViewHolder {
	public SteppedItemHolder(LayoutInflater inflater, ViewGroup parent) {
		super(inflater.inflate(LayoutIds.solvera_dorravia_item, parent, false));
	}
}
