/*
 * Holds the PediatricianInfoActivity that PediatricianInfoActivity assigns as its fragment's host.
 */
package com.drarivia.cwservices;

import app.addchild.PediatricianInfoFragment;

public class InfoListener implements PediatricianInfoFragment.PediatricianInfoHost {
    public final PediatricianInfoActivity activity;

    public InfoListener(PediatricianInfoActivity activity) {
        this.activity = activity;
    }

}
