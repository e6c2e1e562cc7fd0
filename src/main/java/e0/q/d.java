/*
 * Holds the shared instance a, whose b() always returns true and whose i() does nothing.
 */
package e0.q;

import e0.j;

public final class d {
   public static final a a = new a();

   public static final class a implements j {
      @Override
      public boolean b() {
         return true;
      }

      @Override
      public void i() {
      }
   }
}
