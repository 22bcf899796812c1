/*
 * Deferred store action chosen by kind. Kind 0 tests whether the server4291 entry under the state
 * directory is expired for the given clock reading. Kind 1 writes history to admission1 with a
 * 60000 argument and returns e6.l_2.a. Any other kind tests admission1 for expiry.
 */
package app.broad;

import java.nio.file.Path;

public final class StoreTask implements t6.a_2 {
   public final BroadSyncStore store;
   public final ClockReading request;
   public final int kind;

   public StoreTask(BroadSyncStore store, ClockReading request, int kind) {
      this.kind = kind;
      this.store = store;
      this.request = request;
   }

   @Override
   public final Object a() {
      switch (kind) {
         case 0: {
            Path candidate = store.stateDir.resolve("server4291");
            return store.isExpired(candidate, request);
         }
         case 1: {
            Path path = store.stateDir.resolve("admission1");
            store.writeHistory(path, request, 60000L);
            return e6.l_2.a;
         }
         default: {
            Path home = store.stateDir.resolve("admission1");
            return store.isExpired(home, request);
         }
      }
   }
}
