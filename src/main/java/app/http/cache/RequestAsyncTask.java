package app.http.cache;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One-shot task. doInBackground runs on the shared pool and onPostExecute runs on sHandler's
 * thread. sHandler uses the no-arg Handler constructor, so it binds to the looper of the thread
 * that first loads this class.
 */
public abstract class RequestAsyncTask<Params, Progress, Result> {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Sizes follow the processor count. For example, 4 cores gives 5 core threads and at most 9.
     * Threads above the core count are dropped after 1 s idle.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "CareRequestAsyncTask #" + threadNumber.getAndIncrement());
        }
    };

    /**
     * Holds up to 128 waiting tasks. Extra threads start only when it is full, and beyond that
     * execute throws RejectedExecutionException.
     */
    public static final BlockingQueue<Runnable> POOL_WORK_QUEUE =
            new LinkedBlockingQueue<Runnable>(128);

    /**
     * An {@link Executor} that can be used to execute tasks in parallel.
     */
    @SuppressWarnings("WeakerAccess")
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS, POOL_WORK_QUEUE, THREAD_FACTORY);
    public static final InternalHandler sHandler = new InternalHandler();
    /**
     * Shared by every task, so replacing it affects all later execute calls.
     */
    public static volatile Executor sDefaultExecutor = THREAD_POOL_EXECUTOR;
    public volatile Status sStatus = Status.PENDING;
    public final AtomicBoolean mCancelled = new AtomicBoolean();
    public final AtomicBoolean mTaskInvoked = new AtomicBoolean();

    /**
     * The status of a {@link RequestAsyncTask} is denoted by this set
     */
    public enum Status {
        /**
         * Indicates that the task has not been executed yet.
         */
        PENDING,
        /**
         * Indicates that the task is running.
         */
        RUNNING,
        /**
         * Indicates that {@link RequestAsyncTask#onPostExecute(Object)}  has finished.
         */
        FINISHED,
    }

    /**
     * A {@link Callable} that carries the parameters passed to {@link #execute(Object[])}.
     */
    public abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        public Params[] mParams;
    }

    /**
     * Runs the background work with the task parameters.
     */
    public final WorkerCallable<Params, Result> mWorker;

    /**
     * The future itself.
     */
    public final FutureTask<Result> mFuture;

    public abstract Result doInBackground(Params... params);

    public abstract void onPostExecute(Result result);

    /**
     * Creates a new asynchronous task.
     */
    public RequestAsyncTask() {
        mWorker = new WorkerCallable<Params, Result>() {
            @Override
            public Result call() {
                // Marks that call() has started, so done() does not post a second result.
                mTaskInvoked.set(true);

                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                return postResult(doInBackground(mParams));
            }
        };

        mFuture = new FutureTask<Result>(mWorker) {
            @SuppressWarnings("unchecked")
            @Override
            public void done() {
                // Runs after completion or cancellation. A result is posted here only if call()
                // never ran, so a task cancelled before starting delivers null.
                try {
                    Result result = get();
                    if (!mTaskInvoked.get()) {
                        postResult(result);
                    }
                } catch (InterruptedException e) {
                    Log.w("CareRequestAsyncTask", e);
                } catch (ExecutionException e) {
                    // An exception from doInBackground is rethrown on the pool thread, and no
                    // result is posted.
                    throw new RuntimeException("An error occured while executing doInBackground()",
                            e.getCause());
                } catch (CancellationException e) {
                    if (!mTaskInvoked.get()) {
                        postResult(null);
                    }
                }
            }
        };
    }

    /**
     * Executes the task with the specified parameters. The task returns
     * itself (this) so that the caller can keep a reference to it.
     *
     * @param params The parameters of the task.
     * @return This instance of RequestAsyncTask.
     * @throws IllegalStateException If the task is {@link RequestAsyncTask.Status#RUNNING}
     *                               or {@link RequestAsyncTask.Status#FINISHED}.
     */
    public final RequestAsyncTask<Params, Progress, Result> execute(Params... params) {
        Executor sExecutor = sDefaultExecutor;

        // Makes execute single-use. Status only becomes FINISHED after the handler delivers the
        // result, so until then a second call fails as RUNNING.
        if (sStatus != Status.PENDING) {
            //noinspection EnumSwitchStatementWhichMissesCases
            switch (sStatus) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
            }
        }

        sStatus = Status.RUNNING;
        mWorker.mParams = params;

        sExecutor.execute(mFuture);

        return this;
    }

    /**
     * Sends the result with what 1 and returns it unchanged, so call() can return it as the
     * future's value.
     */
    public final Result postResult(Result result) {
        // Message 1 delivers the result
        @SuppressWarnings("unused")
        Message message = sHandler.obtainMessage(1,
                new TaskResult<>(this, result));
        message.sendToTarget();
        return result;
    }


    public static class InternalHandler extends Handler {

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            TaskResult result = (TaskResult) msg.obj;

            switch (msg.what) {
                case 1:
                    // There is only one result
                    RequestAsyncTask asyncTask = result.task;
                    Object obj;
                    // postResult always wraps exactly one value, which may be null.
                    obj = result.data[0];
                    if (!asyncTask.mCancelled.get()) {
                        asyncTask.onPostExecute(obj);
                    }

                    // Set even when onPostExecute was skipped because of cancellation.
                    asyncTask.sStatus = Status.FINISHED;
                    break;

                case 2:
                    // Progress messages carry no update; only the task reference is used
                    result.task.toString();
                    break;
            }
        }
    }

    public static class TaskResult<Data> {
        public final RequestAsyncTask task;
        public final Data[] data;

        public TaskResult(RequestAsyncTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }
}
