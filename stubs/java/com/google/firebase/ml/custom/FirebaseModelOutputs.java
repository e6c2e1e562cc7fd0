// Stand-in for Firebase ML: the output tensors of one run.
package com.google.firebase.ml.custom;

public class FirebaseModelOutputs {
    private final Object[] outputs;
    public FirebaseModelOutputs(Object[] outputs) { this.outputs = outputs; }
    @SuppressWarnings("unchecked")
    public <T> T getOutput(int index) { return (T) outputs[index]; }
}
