package app.http.cache;

/**
 * Removes the request from its listener group if it is still in it.
 */
public class RequestRunnable implements Runnable {

    public final ApiRequest.RequestCallback task;

    public RequestRunnable(ApiRequest.RequestCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The contains check keeps an already-empty group from firing onEmpty again.
        if (task.group.contains(task.request))
            task.group.remove(task.request);
    }


}
