/*
 * Asks why care is needed. Five option views share one click listener, which maps the clicked view
 * id to a reason code and passes it to listener. ReasonSelectedListener declares no method, so the
 * listener must really be a ReasonSelectionHandler to receive selectReason. Creating the view also
 * retitles the host activity and records a screen view.
 */
package app.addchild;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarivia.cwservices.RendaRelDetailActivity;

import app.caregiver.AnalyticsUtils;

public class CareReasonFragment extends Fragment {
    public View.OnClickListener clickListener;
    /**
     * Must be set by the host before any option is clicked, because the click handler uses it
     * without a null check.
     */
    public CareReasonFragment.ReasonSelectedListener listener;

    public CareReasonFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_* attributes on the XML root are not applied
        // against a container.
        View view = inflater.inflate(LayoutResources.backup_care_reason_fragment, null);

        this.clickListener = new View.OnClickListener() {
            public void onClick(View view) {
                int id = view.getId();
                String reason;
                if (id == ResourceIds.child_sick) {
                    reason = "SICK_CHILD";
                } else if (id == ResourceIds.regular) {
                    reason = "CHILDCARE_UNAVAILABLE";
                } else if (id == ResourceIds.home) {
                    reason = "PARENT_UNAVAILABLE";
                } else if (id == ResourceIds.overtime) {
                    reason = "OVERTIME_WORK";
                } else {
                    // A click from any other view id is dropped, and no reason reaches the
                    // listener.
                    if (id != ResourceIds.other) {
                        return;
                    }

                    reason = "OTHER";
                }

                // The listener is expected to be the handler that owns the next step
                ((ReasonSelectionHandler) CareReasonFragment.this.listener).selectReason(reason);
            }
        };
        // One listener instance serves all five options, so any new option needs both an id branch
        // above and a registration here.
        view.findViewById(ResourceIds.home).setOnClickListener(this.clickListener);
        view.findViewById(ResourceIds.regular).setOnClickListener(this.clickListener);
        view.findViewById(ResourceIds.overtime).setOnClickListener(this.clickListener);
        view.findViewById(ResourceIds.other).setOnClickListener(this.clickListener);
        view.findViewById(ResourceIds.child_sick).setOnClickListener(this.clickListener);
        ((TextView) ((RendaRelDetailActivity) this.getActivity()).findViewById(ResourceIds.title)).setText("Why do you need care?");
        // The title set above belongs to the host activity, which must be a
        // RendaRelDetailActivity or the cast fails.
        AnalyticsUtils.trackScreen("CareReasonSelection");
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Declares nothing, so code holding this type cannot call selectReason without the cast used
     * in the click listener.
     */
    public interface ReasonSelectedListener {
    }
}
