/*
 * Opens the inherited date selection screen without change; onCreate only calls the parent
 * implementation.
 */
package com.drarivia.ebuc.rendarel;

import android.os.Bundle;

import app.addchild.SelectDateActivity;

public class WpsSelectDateTimeActivity extends SelectDateActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
