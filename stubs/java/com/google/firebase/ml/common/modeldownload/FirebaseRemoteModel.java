// Stand-in for Firebase ML: a model hosted by Firebase, known by name.
package com.google.firebase.ml.common.modeldownload;

public class FirebaseRemoteModel {
    private final String modelName;
    protected FirebaseRemoteModel(String modelName) { this.modelName = modelName; }
    public String getModelName() { return modelName; }
}
