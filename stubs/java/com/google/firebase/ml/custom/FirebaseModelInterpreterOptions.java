// Stand-in for Firebase ML: which model an interpreter runs.
package com.google.firebase.ml.custom;

import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;

/**
 * Options carry only the remote model, read package-privately.
 */
public class FirebaseModelInterpreterOptions {
    final FirebaseRemoteModel model;
    private FirebaseModelInterpreterOptions(FirebaseRemoteModel model) { this.model = model; }
    public static class Builder {
        private final FirebaseRemoteModel model;
        public Builder(FirebaseRemoteModel model) { this.model = model; }
        public FirebaseModelInterpreterOptions build() { return new FirebaseModelInterpreterOptions(model); }
    }
}
