/*
 * Click handler for a log row's debug toggle. It flips the dialog's shared debugEnabled flag,
 * updates the toggle in the row view, and either stores the entry's request body as a debug
 * request or deletes stored rows with that body.
 */
package app.handlers.networklog;

import android.view.View;

import app.resources.ViewIds;

import com.drarivia.patternlib.CareToggleButton;

public class DebugToggleClickListener implements View.OnClickListener {

    public final NetworkLogDialog adapterHolder;

    public final View view;

    public final DebugRequestDao dao;

    public final NetworkLogEntry entry;

    public DebugToggleClickListener(final NetworkLogDialog adapterHolder,
                                    final View view,
                                    final DebugRequestDao dao,
                                    final NetworkLogEntry entry) {
        this.adapterHolder = adapterHolder;
        this.view = view;
        this.dao = dao;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        // The flag lives on the dialog, not on the entry, so every listener built with the same
        // dialog flips the same value.
        adapterHolder.debugEnabled = !adapterHolder.debugEnabled;
        ((CareToggleButton) this.view.findViewById(ViewIds.debug_toggle))
                .setState(adapterHolder.debugEnabled);

        if (adapterHolder.debugEnabled) {
            // DAO calls assert they are off the main thread, so this runs only where that holds.
            dao.insert(new DebugRequest(entry.requestBody));
        } else {
            dao.deleteByRequest(entry.requestBody);
        }
    }
}
