/*
 * Single-instance Executor that posts every runnable to the TaskRunner singleton's handler.
 */
package app.model.codec;

import java.util.concurrent.Executor;

public enum  MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        TaskRunner.getInstance().handler.post(runnable);
    }
}
