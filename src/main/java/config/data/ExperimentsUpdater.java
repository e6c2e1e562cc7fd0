/*
 * Runnable that, when run, replaces all A/B testing experiments with the given byte arrays, and
 * does nothing if no FirebaseABTesting instance was given.
 */
package config.data;

import com.google.firebase.abt.FirebaseABTesting;

import java.util.List;

public final class ExperimentsUpdater implements Runnable {
    public final List<byte[]> experiments;
    public final FirebaseABTesting abTesting;

    public ExperimentsUpdater(FirebaseABTesting abTesting, List<byte[]> experiments) {
        this.abTesting = abTesting;
        this.experiments = experiments;
    }

    @Override
    public final void run() {
        if (abTesting != null) abTesting.replaceAllExperiments(experiments);
    }
}
