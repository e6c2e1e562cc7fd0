/*
 * Composite that on i() marks itself done and calls i() on each held j. The volatile flag b allows
 * a check without the lock, and the synchronized block ensures only one caller takes the set.
 */
package e0.q;

import e0.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class b implements j
{
    /**
     * Set to null inside the lock once i() runs, so the children are reachable from here only
     * until then.
     */
    public Set<j> a_4;
    public volatile boolean b;
    
    @Override
    public boolean b() {
    return this.b;
  }

  @Override
  public void i() {
        if (this.b) {
          return;
        }
    
    Collection<j> subscriptions;
    List<Throwable> errors;
    synchronized (this) {
      if (this.b) {
              return;
      }
      
      this.b = true;
      subscriptions = this.a_4;
      errors = null;
      this.a_4 = null;
    }

    // Children are unsubscribed outside the lock; failures are collected and handed on together.
    if (subscriptions != null) {
      for (j subscription : subscriptions) {
        try {
          subscription.i();
        } catch (Throwable error) {
          if (errors == null) {
            errors = new ArrayList<>();
          }
          
          errors.add(error);
        }
      }
      
      // errors is still null when no child threw, so J0 receives null in that case.
      f.o.a.b.a.J0(errors);
    }
  }
}
