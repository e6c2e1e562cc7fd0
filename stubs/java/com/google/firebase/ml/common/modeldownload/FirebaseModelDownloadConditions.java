// Stand-in for Firebase ML (com.google.firebase:firebase-ml-model-interpreter, not served by Maven Central).
package com.google.firebase.ml.common.modeldownload;

public class FirebaseModelDownloadConditions {
    public static class Builder {
        public Builder requireWifi() { return this; }
        public FirebaseModelDownloadConditions build() { return new FirebaseModelDownloadConditions(); }
    }
}
