/*
 * Zero-argument callback that binds one index and character. When invoked, it forwards them boxed
 * as Integer and Character to a two-argument t6.p_2 callback's f and ignores that call's result.
 */
package app.practice;

import functions.Callback;

public final class CharInputCallback implements Callback {
   public final t6.p_2 callback;
   public final int index;
   public final char character;

   public CharInputCallback(t6.p_2 callback, int index, char character) {
      this.callback = callback;
      this.index = index;
      this.character = character;
   }

   @Override
   public final Object invoke() {
      Integer index = this.index;
      Character character = this.character;
      this.callback.f(index, character);
      return e6.l_2.a;
   }
}
