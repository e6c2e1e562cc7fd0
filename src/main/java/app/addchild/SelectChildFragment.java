/*
 * Shows the member's children, or pets when the draft booking type is ADD_CLAIM_PET, as selectable
 * items, and passes the chosen ones into the booking draft. onCreateView inflates the layout, sets
 * titles, hides the add button at the limits and wires the add and next clicks. onViewCreated then
 * builds the items with populateChildViews, which needs the view to exist. Each item's selection
 * listener edits selectedChildren or selectedPets and calls refreshNextState, so next is enabled
 * only while one list is non-empty; profile and draft come from the shared RendaRelManager
 * instance.
 */
package app.addchild;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources.LayoutResources;
import app.account.RendaRelManager;
import app.account.RendaRelManager.BookingDraft;
import app.account.RendaRelManager.Child;
import app.account.RendaRelManager.Pet;
import app.caregiver.AnalyticsUtils;
import app.ids.ViewIds;
import app.resources.ComponentHolder;
import app.update.Styles.Badge;

import com.drarivia.cwservices.AddOrSelectChildrenActivity;
import com.drarivia.cwservices.SovietHorizontalScrollView;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.sdk.general.logger.EventLogger;

import java.util.ArrayList;
import java.util.List;

public class SelectChildFragment extends Fragment {

    /**
     * Picked items in selection order; the next click hands this list object itself to the draft,
     * not a copy.
     */
    public ArrayList<Child> selectedChildren;
    public List<Child> children;
    public OnSelectChildListener childSelectListener;
    public OnAddPetListener addPetListener;
    public OnNextChildListener nextListener;
    public ArrayList<Pet> selectedPets;
    public List<Pet> pets;
    /**
     * Wraps the layout resource; its count value is the layout id that onCreateView inflates.
     */
    public Badge layoutConfig;
    public TextView addButton;

    /**
     * These listener types declare no methods; the click handlers cast the listener fields to the
     * activity's implementation classes to reach the activity, so any other implementation would
     * fail the cast.
     */
    public interface OnNextChildListener {
    }

    public interface OnSelectChildListener {
    }

    public interface OnAddPetListener {
    }

    /**
     * Both lists start empty so the size checks in onCreateView and refreshNextState never meet
     * null.
     */
    public SelectChildFragment() {
        this.selectedChildren = new ArrayList();
        this.selectedPets = new ArrayList();
    }

    public final void setNextEnabled(boolean flag) {
        // Called before onCreateView or after the view is destroyed, this does nothing.
        if (this.getView() == null) {
            return;
        }
        final CustomTextView customTextView = (CustomTextView) this.getView().findViewById(ViewIds.next_cta);
        customTextView.setEnabled(flag);
    }

    /**
     * Builds or refreshes one ChildItemView per pet or child. getView() is used without a null
     * check until the end, so this may only run while the view exists, as in onViewCreated and the
     * add click.
     */
    public void populateChildViews() {
        final BookingDraft.BookingType claimPet = BookingDraft.BookingType.ADD_CLAIM_PET;
        LinearLayout linearLayout = (LinearLayout) this.getView().findViewById(ViewIds.add_child_layout);
        if (RendaRelManager.getInstance().memberProfile == null) {
            return;
        }
        this.children = RendaRelManager.getInstance().memberProfile.children;
        this.pets = RendaRelManager.getInstance().memberProfile.pets;
        // Three or more entries go into the horizontal scroller, fewer are centered in the wrapper
        boolean scrollable;
        if (RendaRelManager.getInstance().getDraft().bookingType == claimPet) {
            // Pet mode has a fixed limit of 10 pets, matching the check in onCreateView.
            if (this.pets.size() >= 10) {
                this.addButton.setVisibility(View.GONE);
            }
            final List<Pet> pets = this.pets;
            if (pets == null || pets.size() >= 3) {
                scrollable = true;
            } else {
                scrollable = false;
            }
        } else {
            final List<Child> children = this.children;
            if (children == null || children.size() >= 3) {
                scrollable = true;
            } else {
                scrollable = false;
            }
        }
        LinearLayout.LayoutParams layoutParams;
        // With fewer than three entries the scroller is removed, and each item is centered with
        // wrap-content size inside the wrapper.
        if (!scrollable) {
            // Centered items go into the wrapper instead of the scroller's layout, and
            // removeAllViews makes each call rebuild them from scratch.
            linearLayout = (LinearLayout) this.getView().findViewById(ViewIds.add_child_layout_wrapper);
            linearLayout.removeView(this.getView().findViewById(ViewIds.hsv));
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            linearLayout.removeAllViews();
        } else {
            layoutParams = null;
        }
        // Items shrink to 80% only in the scrolling case: a 200 px wide item in a list of three
        // becomes 160 px, while lists of two or fewer keep full size.
        float scale = 0.8f;
        if (RendaRelManager.getInstance().getDraft().bookingType == claimPet) {
            if (this.pets == null || this.pets.size() <= 2) {
                scale = 1.0f;
            }
            for (final Pet pet : this.pets) {
                ChildItemView childItemView;
                if (scrollable) {
                    // In the scrolling layout a view already holding this id is reused, so
                    // repeated calls add no duplicates and keep its existing listener.
                    childItemView = this.findChildView(pet.petId, linearLayout);
                } else {
                    childItemView = null;
                }
                if (childItemView == null) {
                    childItemView = new ChildItemView(this.getActivity());
                    if (!scrollable) {
                        // Each item gets its own full-width, equally weighted vertical container,
                        // so two items split the row evenly.
                        final LinearLayout container = new LinearLayout(this.getActivity());
                        final LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                        container.setOrientation(LinearLayout.VERTICAL);
                        container.setLayoutParams(containerParams);
                        childItemView.setLayoutParams(layoutParams);
                        container.addView(childItemView);
                        linearLayout.addView(container);
                    } else {
                        linearLayout.addView(childItemView);
                    }
                    // Resizing is delayed 100 ms so the new view has been measured; ChildResizer
                    // multiplies its measured width and height by scale.
                    new Handler().postDelayed(new ChildResizer(this, childItemView, scale), 100L);
                    childItemView.setOnSelectionChangeListener(new ChildItemView.SelectionListener() {
                        @Override
                        public void onSelectionChanged(final boolean b) {
                            if (b) {
                                SelectChildFragment.this.selectedPets.add(pet);
                            }
                            else {
                                // Removing by index drops the pet's first occurrence in
                                // selectedPets; refreshNextState then re-evaluates the next
                                // button.
                                SelectChildFragment.this.selectedPets.remove(SelectChildFragment.this.selectedPets.indexOf(pet));
                            }
                            SelectChildFragment.refreshNextState(SelectChildFragment.this);
                        }
                    });
                }
                // The entry with id 0 is shown selected and every other one deselected on each
                // call, whether its view is new or reused.
                if (pet.petId == 0) {
                    childItemView.setSelected(true);
                }
                else {
                    childItemView.setSelected(false);
                }
                // Pets are bound by copying name and id into the view and calling updateView,
                // while children below go through bind.
                childItemView.childName = pet.name;
                childItemView.childId = pet.petId;
                childItemView.updateView();
                linearLayout.requestLayout();
            }
        }
        else {
            if (this.children == null || this.children.size() <= 2) {
                scale = 1.0f;
            }
            for (final Child child : this.children) {
                ChildItemView childItemView;
                if (scrollable) {
                    // Same reuse as the pet branch, matched on childId.
                    childItemView = this.findChildView(child.childId, linearLayout);
                } else {
                    childItemView = null;
                }
                if (childItemView == null) {
                    childItemView = new ChildItemView(this.getActivity());
                    if (!scrollable) {
                        final LinearLayout container = new LinearLayout(this.getActivity());
                        final LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                        container.setOrientation(LinearLayout.VERTICAL);
                        container.setLayoutParams(containerParams);
                        childItemView.setLayoutParams(layoutParams);
                        container.addView(childItemView);
                        linearLayout.addView(container);
                    } else {
                        linearLayout.addView(childItemView);
                    }
                    new Handler().postDelayed(new ChildResizer(this, childItemView, scale), 100L);
                    childItemView.setOnSelectionChangeListener(new ChildItemView.SelectionListener() {
                        @Override
                        public void onSelectionChanged(final boolean b) {
                            if (b) {
                                SelectChildFragment.this.selectedChildren.add(child);
                            }
                            else {
                                SelectChildFragment.this.selectedChildren.remove(SelectChildFragment.this.selectedChildren.indexOf(child));
                            }
                            SelectChildFragment.refreshNextState(SelectChildFragment.this);
                        }
                    });
                }
                if (child.childId == 0) {
                    childItemView.setSelected(true);
                }
                else {
                    childItemView.setSelected(false);
                }
                childItemView.bind(child);
                linearLayout.requestLayout();
            }
        }
        if (this.getView() == null) {
            return;
        }
        final SovietHorizontalScrollView sovietHorizontalScrollView = (SovietHorizontalScrollView) this.getView().findViewById(ViewIds.hsv);
        final LinearLayout linearLayout10 = (LinearLayout) this.getView().findViewById(ViewIds.add_child_layout);
        // Runs only when both the scroller and its layout are still found; it scrolls horizontally
        // by the x offset of the item with id 0 so that item comes into view. Every child of the
        // layout is cast to ChildItemView here and in findChildView.
        if (sovietHorizontalScrollView != null && linearLayout10 != null) {
            for (int i = 0; i < linearLayout10.getChildCount(); ++i) {
                final ChildItemView childItemView2 = (ChildItemView) linearLayout10.getChildAt(i);
                if (childItemView2.getChildOrPetId() == 0) {
                    sovietHorizontalScrollView.scrollBy((int)childItemView2.getX(), 0);
                }
            }
        }
    }

    /**
     * Linear search over the layout's direct children; returns the first view whose child-or-pet
     * id matches, or null when none does, which tells populateChildViews to create one.
     */
    public ChildItemView findChildView(final int childOrPetId, final LinearLayout linearLayout) {
        for (int i = 0; i < linearLayout.getChildCount(); ++i) {
            final ChildItemView childItemView = (ChildItemView)linearLayout.getChildAt(i);
            if (childItemView.getChildOrPetId() == childOrPetId) {
                return childItemView;
            }
        }
        return null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Items are built only once the view exists, and next starts disabled until something is
        // selected.
        this.populateChildViews();
        this.setNextEnabled(false);
        AnalyticsUtils.trackScreen("SelectChild");
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final BookingDraft.BookingType claimPet = BookingDraft.BookingType.ADD_CLAIM_PET;
        this.layoutConfig = new Badge(LayoutResources.add_child_fragment);
        EventLogger.logViewChildSelection();
        final View view = layoutInflater.inflate(this.layoutConfig.count, null);
        // Pet mode relabels the add button and sets the title through setTitleText; otherwise the
        // activity's title TextView is set directly. Both casts require the host to be
        // AddOrSelectChildrenActivity.
        if (RendaRelManager.getInstance().getDraft().bookingType == claimPet) {
            final TextView textView = (TextView)view.findViewById(ViewIds.add_child_button);
            textView.setText("+ Add another pet");
            ((AddOrSelectChildrenActivity)this.getActivity()).setTitleText(this.getString(R.string.pet_who_received_care));
        }
        else {
            ((TextView)((AddOrSelectChildrenActivity)this.getActivity()).findViewById(ViewIds.title)).setText("Who do you need care for?");
        }
        this.addButton = (TextView)view.findViewById(ViewIds.add_child_button);
        // Same view as addButton, looked up again by the same id.
        final View addChildButton = view.findViewById(ViewIds.add_child_button);
        int maxChildren;
        // The child limit comes from the employer's utilization when present, else 6.
        if (RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.employer.utilization != null) {
            maxChildren = RendaRelManager.getInstance().memberProfile.employer.utilization.maxNumberOfActiveChildren;
        }
        else {
            maxChildren = 6;
        }
        // Example: with limit 6 and a profile of 6 children the add button is hidden. This test
        // runs in both modes, while the pet limit of 10 below applies only to pet bookings.
        if (this.selectedChildren.size() >= maxChildren || RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.children.size() >= maxChildren) {
            addChildButton.setVisibility(View.GONE);
        }
        if (RendaRelManager.getInstance().getDraft().bookingType == claimPet && RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.pets.size() >= 10) {
            this.addButton.setVisibility(View.GONE);
        }
        view.findViewById(ViewIds.add_child_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The list is rebuilt, then the selection for the current mode is replaced by a
                // new empty list, so earlier picks are dropped; the draft is not changed here.
                SelectChildFragment.this.populateChildViews();
                if (RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET) {
                    SelectChildFragment.this.selectedPets = new ArrayList();
                }
                else {
                    SelectChildFragment.this.selectedChildren = new ArrayList();
                }
                if (SelectChildFragment.this.addPetListener != null) {
                    // The activity is reached through the listener's implementation class;
                    // showingAddChild is set before the add-child fragment replaces this one.
                    final AddOrSelectChildrenActivity activity = ((AddOrSelectChildrenActivity.AddPetListenerImpl) SelectChildFragment.this.addPetListener).activity;
                    activity.showingAddChild = true;
                    activity.replaceFragment(activity.addChildFragment);
                }
            }
        });
        view.findViewById(ViewIds.next_cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The mode is read again at click time, so the list stored in the draft matches
                // the current booking type; navigation happens only when the matching listener was
                // set.
                if (RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET) {
                    RendaRelManager.getInstance().getDraft().pets = SelectChildFragment.this.selectedPets;
                    if (SelectChildFragment.this.nextListener != null) {
                        final AddOrSelectChildrenActivity activity = ((AddOrSelectChildrenActivity.NextChildListenerImpl) SelectChildFragment.this.nextListener).activity;
                        ComponentHolder.getComponent().getNavigator().navigate(activity, 0, "");
                    }
                }
                else {
                    RendaRelManager.getInstance().getDraft().children = SelectChildFragment.this.selectedChildren;
                    if (SelectChildFragment.this.childSelectListener != null) {
                        final AddOrSelectChildrenActivity activity = ((AddOrSelectChildrenActivity.SelectChildListenerImpl) SelectChildFragment.this.childSelectListener).activity;
                        ComponentHolder.getComponent().getNavigator().navigate(activity, 0, "");
                    }
                }
            }
        });
        return view;
    }

    public static void refreshNextState(final SelectChildFragment fragment) {
        // Either list being non-empty enables next; deselecting the only selected child leaves
        // both empty and disables it.
        fragment.setNextEnabled(fragment.selectedChildren.size() > 0 || fragment.selectedPets.size() > 0);
    }
}
