// Stand-in for Firebase ML: a custom model hosted by Firebase.
package com.google.firebase.ml.custom;

import com.google.firebase.ml.common.modeldownload.FirebaseRemoteModel;

public class FirebaseCustomRemoteModel extends FirebaseRemoteModel {
    private FirebaseCustomRemoteModel(String name) { super(name); }
    public static class Builder {
        private final String name;
        public Builder(String name) { this.name = name; }
        public FirebaseCustomRemoteModel build() { return new FirebaseCustomRemoteModel(name); }
    }
}
