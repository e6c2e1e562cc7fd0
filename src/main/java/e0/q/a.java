/*
 * Holds an action in an AtomicReference and runs it at most once on i(), after which b() reports
 * true. The shared no-op b marks the finished state and is compared by identity.
 */
package e0.q;

import e0.j;

import java.util.concurrent.atomic.AtomicReference;

public final class a implements j {
   public static final e0.l.a b = new e0.l.a() {
      @Override
      public void call() {
      }
   };
   public final AtomicReference<e0.l.a> a;

   /**
    * Starts with null; i() then runs nothing, but it still swaps in b, so b() becomes true.
    */
   public a() {
      this.a = new AtomicReference<>();
   }

   public a(e0.l.a action) {
      this.a = new AtomicReference<>(action);
   }

   @Override
   public boolean b() {
      boolean unsubscribed;
      if (this.a.get() == b) {
         unsubscribed = true;
      } else {
         unsubscribed = false;
      }

      return unsubscribed;
   }

   @Override
   public void i() {
      e0.l.a current = this.a.get();
      e0.l.a empty = b;
      if (current != empty) {
         // Swap in the empty action so the stored action runs at most once.
         current = this.a.getAndSet(empty);
         // If two threads race, only the one whose getAndSet returns the original action calls it;
         // the other gets b back and skips it.
         if (current != null && current != b) {
            current.call();
         }
      }

   }
}
