/*
 * Keeps a reference to the care-center activity as the selection callback for the care-center list
 * and declares no methods of its own.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.CareCenterActivity;

public class CareCenterCallback implements CareCenterListFragment.SelectionCallback {

    public final CareCenterActivity activity;

    public CareCenterCallback(CareCenterActivity careCenterActivity) {

        activity = careCenterActivity;

    }

}
