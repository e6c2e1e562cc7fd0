// Stand-in for Firebase ML: the input tensors of one run.
package com.google.firebase.ml.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder collects inputs in call order; build shares that list.
 */
public class FirebaseModelInputs {
    private final List<Object> inputs;
    private FirebaseModelInputs(List<Object> inputs) { this.inputs = inputs; }
    public List<Object> getInputs() { return inputs; }
    public static class Builder {
        private final List<Object> inputs = new ArrayList<>();
        public Builder add(Object input) { inputs.add(input); return this; }
        public FirebaseModelInputs build() { return new FirebaseModelInputs(inputs); }
    }
}
