/*
 * Picks the next booking-wizard screen from the calling activity's simple class name and the draft
 * held by RendaRelManager, then starts it by class name. Every public entry point ends in
 * navigate, and those without a child pass 0 and an empty name. Special cases are tried in order
 * before a name-to-next table, and any unlisted screen falls back to home.
 */
package app.rendarel.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.account.RendaRelManager;

/**
 * The booking wizard's router. pickBackupFlow(), getNavigator() and the ActivityRouter /
 * ConfigRegistry.router spellings are all this one object: each step hands it the current screen,
 * and it opens the next step for the draft (in-home or in-center).
 */
public class RendaRelHandler {
    /**
     * Prefix for the table targets and for HandlerRegistry's screens; the special cases spell out
     * full names in other packages.
     */
    static final String PKG = "com.drarivia.ebuc.rendarel.";

    public RendaRelHandler pickBackupFlow() {
        return this;
    }

    public RendaRelHandler getNavigator() {
        return this;
    }

    /**
     * onSelect, navigateTo and open pass the chosen child on; only the per-child steps below read
     * it.
     */
    public void onSelect(Activity activity, int childId, String childName) {
        navigate(activity, childId, childName);
    }

    public void navigateTo(Activity activity, int childId, String childName) {
        navigate(activity, childId, childName);
    }

    public void open(Activity activity, int childId, String childName) {
        navigate(activity, childId, childName);
    }

    public void proceed(Activity activity) {
        navigate(activity, 0, "");
    }

    public void route(Activity activity) {
        navigate(activity, 0, "");
    }

    /** Starts the booking-wizard step that follows the given screen. */
    public void navigate(Activity activity, int childId, String childName) {
        // Without a draft, claim, up-front and in-center are all false, so the in-home route is
        // taken.
        RendaRelManager.BookingDraft draft = RendaRelManager.getInstance().getDraft();
        boolean inCenter = draft != null && draft.inCenter;
        String next;
        boolean claim = draft != null && (draft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM
                || draft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET);
        // A claim for care used elsewhere goes from the children to the reason, and from the type
        // of care to the care details.
        if (claim && activity.getClass().getSimpleName().equals("AddOrSelectChildrenActivity")) {
            // claim implies a draft, so no null check is needed here; String.valueOf passes a null
            // reason as the text "null".
            com.drarivia.ebuc.eicr.ui.ReasonActivity.Companion.launch((app.abtest.debug.BaseActivity) activity, String.valueOf(draft.reasonForCare));
            return;
        }
        if (claim && activity.getClass().getSimpleName().equals("TypeOfCareActivity")) {
            activity.startActivity(new Intent().setClassName(activity, "com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity")
                    .putExtra("type", inCenter ? "IN_CENTER_CHILD" : "IN_HOME_CHILD").putExtra("comingfromaddclaim", true));
            return;
        }
        // Up-front bookings leave the type-of-care screen for the decider, which the table below
        // sends to CareCenterActivity or WpsAddressSelectActivity when it calls back.
        if (draft != null && draft.bookingType == RendaRelManager.BookingDraft.BookingType.UP_FRONT
                && activity.getClass().getSimpleName().equals("TypeOfCareActivity")) {
            activity.startActivity(new Intent().setClassName(activity, "com.drarivia.ebuc.eicr.ui.UpFrontFlowDeciderActivity"));
            return;
        }
        // The child-details screens join the wizard: dates, then children, then the care reason and type.
        if (!claim && activity.getClass().getSimpleName().matches("SelectDateActivity|SelectDateTimeActivity|WpsSelectDateTimeActivity")) {
            activity.startActivity(new Intent().setClassName(activity, "com.drarivia.cwservices.AddOrSelectChildrenActivity"));
            return;
        }
        if (!claim && activity.getClass().getSimpleName().equals("AddOrSelectChildrenActivity")) {
            // RendaRelDetailActivity then reaches the table and splits into the in-center or
            // in-home branch.
            activity.startActivity(new Intent().setClassName(activity, "com.drarivia.cwservices.RendaRelDetailActivity"));
            return;
        }
        // In-center: each child's medical questions, activities and pediatrician (the callbacks pass
        // the child on), then the emergency and backup contacts.
        String step = activity.getClass().getSimpleName();
        // This pair is not limited to in-center or non-claim drafts, and it forwards childId and
        // childName unchanged, so an entry point without a child forwards 0 and an empty name.
        if (step.equals("AdditionalInfoActivity") || step.equals("ActivitiesInfoActivity")) {
            activity.startActivity(new Intent().setClassName(activity, "com.drarivia.cwservices." + (step.equals("AdditionalInfoActivity")
                    ? "ActivitiesInfoActivity" : "PediatricianInfoActivity")).putExtra("child_id", childId).putExtra("child_name", childName));
            return;
        }
        // Opens the first child whose id is not in completedChildIds; for example, children 11 and
        // 12 with 11 completed open child 12. Nothing here adds ids, so unless that is done
        // elsewhere the same child returns. A null children list skips this branch.
        if (!claim && inCenter && draft.children != null && (step.equals("CareCenterActivity") || step.equals("PediatricianInfoActivity"))) {
            for (RendaRelManager.Child child : draft.children) {
                if (!draft.completedChildIds.contains(child.childId)) {
                    activity.startActivity(new Intent().setClassName(activity, "com.drarivia.cwservices.AdditionalInfoActivity")
                            .putExtra("child_id", child.childId).putExtra("child_name", child.name));
                    return;
                }
            }
            activity.startActivity(new Intent().setClassName(activity, "com.drarivia.cwservices.EmergencyContactActivity"));
            return;
        }
        // Screens are matched on simple name only, so a same-named screen in another package
        // follows the same route.
        switch (activity.getClass().getSimpleName()) {
            case "SelectDateTimeActivity":
            case "WpsSelectDateTimeActivity":
            case "TypeOfCareActivity":
            case "UpFrontFlowDeciderActivity":
            case "RendaRelDetailActivity":
                next = inCenter ? "CareCenterActivity" : "WpsAddressSelectActivity";
                break;
            case "WpsAddressSelectActivity":
                // A sick child's in-home booking asks about symptoms, medication and pets instead.
                next = draft != null && "SICK_CHILD".equals(draft.reasonForCare) ? "SymptomsActivity" : "HomeAdditionalInfoActivity";
                break;
            case "HomeAdditionalInfoActivity":
            case "AdditionalDetailsActivity":
            case "InHomeAdditionalDetailsActivity":
                next = "ChooseCaregiverActivity";
                break;
            case "ChooseCaregiverActivity":
            case "ChooseCaregiverActivityNew":
            case "CaregiverVerificationActivity":
            case "CareCenterActivity":
                next = "WpsEmergencyContactActivity";
                break;
            case "WpsEmergencyContactActivity":
            case "AddEmergencyContactActivity":
            case "EmergencyContactActivity":
                next = "WpsReviewActivity";
                break;
            default:
                // Unlisted screens, such as PediatricianInfoActivity when the branch above was
                // skipped, return home.
                next = "HomeActivity";
        }
        Intent intent = new Intent().setClassName(activity, PKG + next);
        // The review screen gets a nested Bundle under "Arguments"; a null draft gives INHOME.
        if (next.equals("WpsReviewActivity")) {
            Bundle arguments = new Bundle();
            arguments.putString("REVIEW_TYPE", inCenter ? "INCENTER" : "INHOME");
            intent.putExtra("Arguments", arguments);
        } else if (next.equals("HomeActivity")) {
            // Home opens as the root of a new task, clearing the wizard screens from the back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
    }
}
