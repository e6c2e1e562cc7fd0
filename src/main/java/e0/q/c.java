/*
 * Delegates both b() and i() to its own e0.m.c.a instance, created together with this object.
 */
package e0.q;

import e0.j;

public final class c implements j {
   public final e0.m.c.a a = new e0.m.c.a();

   @Override
   public boolean b() {
      return this.a.b();
   }

   @Override
   public void i() {
      this.a.i();
   }
}
