/*
 * Deferred task over a BroadSyncStore, selected by mode. Mode 0 returns the store's history
 * cursor; any other mode lists the state directory and returns the attempt ids found there. The
 * listing maps and filters directory entries with s2.e0_2 functions 17, 18 and 19, passes the
 * names to f6.p_2.y0, copies them into a list, caps that list at 1000 entries and checks every id
 * with ReceiptCodec.requireClientAttemptId.
 */
package app.broad;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.BaseStream;

public final class ResultListing implements t6.a_2 {
   public final BroadSyncStore store;
   public final int mode;

   public ResultListing(BroadSyncStore store, int mode) {
      this.mode = mode;
      this.store = store;
   }

   @Override
   public final Object a() {
      try {
         switch (mode) {
            case 0:
               return store.readHistoryCursor();
            default: {
               BaseStream s = Files.list(store.stateDir);
               List ids;
               try {
                  Iterator iterator = s.iterator();
                  b7.k_2 entries = b7.m_2.h0(iterator);
                  b7.u_2 mapped = new b7.u_2(entries, new s2.e0_2(17));
                  b7.i_2 filtered = new b7.i_2(mapped, true, new s2.e0_2(18));
                  ArrayList names = b7.m_2.o0(new b7.u_2(filtered, new s2.e0_2(19)));
                  f6.p_2.y0(names);
                  Iterator nameIterator = names.iterator();
                  // Zero names give f6.r_2.d and one name gives d5.g_2.L(first); only two or more
                  // names are copied into a fresh ArrayList.
                  if (!nameIterator.hasNext()) {
                     ids = f6.r_2.d;
                  } else {
                     Object first = nameIterator.next();
                     if (!nameIterator.hasNext()) {
                        ids = d5.g_2.L(first);
                     } else {
                        ArrayList copy = new ArrayList<>();
                        copy.add(first);
                        while (nameIterator.hasNext()) {
                           copy.add(nameIterator.next());
                        }

                        ids = copy;
                     }
                  }

                  // 1000 ids pass and 1001 throw, and this happens before any id is validated.
                  if (ids.size() > 1000) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  // touches ReceiptCodec so that its static state is initialised
                  w5.d_2 gson = ReceiptCodec.gson;
                  Iterator idIterator = ids.iterator();

                  while (idIterator.hasNext()) {
                     // One bad id throws and fails the whole listing instead of being skipped.
                     ReceiptCodec.requireClientAttemptId((String) idIterator.next());
                  }
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     // On any failure, including the size check, the stream and the error go to
                     // a.a_2.m before the error is rethrown.
                     a.a_2.m(s, e);
                  }
               }

               a.a_2.m(s, null);
               return ids;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
