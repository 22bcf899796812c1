/*
 * Callback that adds one to a shared CounterRef each time it runs. The index chosen at
 * construction selects a switch branch, but cases 0 to 4 and default all perform the same read,
 * add one and write.
 */
package app.practice;

import app.compose.CounterRef;
import functions.Callback;

public final class IncrementAction implements Callback {
   public final int index;
   public final CounterRef counter;

   public IncrementAction(CounterRef counter, int index) {
      this.index = index;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      // Because every branch is identical, an index of 7 behaves exactly like 0, and the counter's
      // value, not the index, is the only observable effect.
      switch (this.index) {
         case 0: {
            CounterRef counter = this.counter;
            // The read and the write are two separate calls on the CounterRef.
            counter.setIntValue(counter.getIntValue() + 1);
            break;
         }
         case 1: {
            CounterRef counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            break;
         }
         case 2: {
            CounterRef counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            break;
         }
         case 3: {
            CounterRef counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            break;
         }
         case 4: {
            CounterRef counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            break;
         }
         default: {
            CounterRef counter = this.counter;
            counter.setIntValue(counter.getIntValue() + 1);
            break;
         }
      }

      return e6.l_2.a;
   }
}
