// Stand-in for Firebase ML: no model is ever downloaded (see FirebaseModelManager), so there is no
// interpreter to run it; getInstance answers null, as the library does for a model it lacks.
package com.google.firebase.ml.custom;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseModelInterpreter {
    private FirebaseModelInterpreter() {}
    @Nullable
    public static FirebaseModelInterpreter getInstance(FirebaseModelInterpreterOptions options) { return null; }
    @Nullable
    public Task<FirebaseModelOutputs> run(FirebaseModelInputs inputs, FirebaseModelInputOutputOptions options) {
        return Tasks.forException(new IllegalStateException("no model"));
    }
}
