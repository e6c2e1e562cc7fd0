/*
 * Runs a Callable and passes its outcome to taskSource.a: the result goes to o, and a
 * FirebaseMLException goes to n unchanged.
 */
package app.model.codec;

import com.google.firebase.ml.common.FirebaseMLException;

import f.i.a.d.q.i;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
  public final Callable callable;
  
  public final i taskSource;
  
  public TaskRunnable(Callable callable, i taskSource) {
    this.callable = callable;
    this.taskSource = taskSource;
  }
  
  @Override
  public final void run() {
    Object object;
    try {
      object = this.callable.call();
    } catch (FirebaseMLException firebaseMLException) {
      this.taskSource.a.n(firebaseMLException);
      return;
    } catch (Exception exception) {
      // Any other Exception is wrapped with code 13, keeping the cause. An Error is not caught, so
      // neither n nor o runs.
      this.taskSource.a.n(new FirebaseMLException("Internal error has occurred when executing Firebase ML tasks", 13, exception));
      return;
    }
    this.taskSource.a.o(object);
  }
}
