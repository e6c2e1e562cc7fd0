/*
 * Reacts to a mode value from LiveData by asking AddPetActivity for the primary navigate type on
 * mode 1 or the secondary on mode 2, and applies it to the open pet type dialog.
 */
package app.care.pet.ui;

import com.drarivia.ebuc.pairity.ui.AddPetActivity;

import androidx.lifecycle.Observer;

public final class DialogModeObserver<T> implements Observer {

    public final AddPetActivity activity;

    public DialogModeObserver(AddPetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        // Null or any other mode does nothing; a non-Integer value throws ClassCastException.
        Integer mode = (Integer) t;
        if (mode != null && mode == 1) {
            int type = activity.primaryNavigateType();
            if (activity.petTypeDialog == null) {
                return;
            }
            activity.petTypeDialog.applyNavigateType(type);
        } else if (mode != null && mode == 2) {
            int type = activity.secondaryNavigateType();
            if (activity.petTypeDialog == null) {
                return;
            }
            activity.petTypeDialog.applyNavigateType(type);
        }
    }
}
