/*
 * Deferred loader whose a() performs one of two reads from a BroadSyncStore, chosen by which
 * constructor built it. Mode 0 reads the owner's wire1 record and decodes it as an attempt. Mode 1
 * lists the store's state directory, gathers entry ids into a priority queue through
 * SwitchingCallback, and parses each id's .history1 JSON into a BroadHistoryRecord list. Checked
 * I/O errors leave a() through sneakyThrow.
 */
package app.broad;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.stream.Stream;
import app.playback.SwitchingCallback;

public final class HistoryLoader implements t6.a_2 {
   public final BroadSyncStore store;
   public final String owner;
   public final int mode;

   /**
    * Argument order alone selects the mode: store first gives mode 0, and owner first gives mode
    * 1.
    */
   public HistoryLoader(BroadSyncStore store, String owner) {
      this.mode = 0;
      this.store = store;
      this.owner = owner;
   }

   public HistoryLoader(String owner, BroadSyncStore store) {
      this.mode = 1;
      this.owner = owner;
      this.store = store;
   }

   @Override
   public final Object a() {
      try {
         switch (mode) {
            case 0: {
               WireRecord wire = store.decodeAttempt(store.readBounded(store.pathFor(owner, "wire1"), 262144));
               // The decoded attempt must belong to this owner; otherwise the message goes to
               // t0_2.o and null is returned instead of the record.
               if (!u6.j_2.a(wire.attempt, owner)) {
                  androidx.lifecycle.t0_2.o("Failed requirement.");
                  wire = null;
               }

               return wire;
            }
            default: {
               Path home = store.stateDir;
               // In mode 1 the owner is optional; when it is given, it must pass
               // ReceiptCodec.requireReceiptId before the directory is scanned.
               if (owner != null) {
                  // touches ReceiptCodec so that its static state is initialised
                  w5.d_2 gson = ReceiptCodec.gson;
                  ReceiptCodec.requireReceiptId(owner);
               }

               PriorityQueue queue = new PriorityQueue<>();
               Stream entries = Files.list(home);
               try {
                  // On failure, the stream and the error go to a.a_2.m before the error
                  // propagates; on success, a.a_2.m is called with null after the loop.
                  entries.forEach(new SwitchingCallback(20, owner, queue)::handle);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     a.a_2.m(entries, e);
                  }
               }

               a.a_2.m(entries, null);
               Iterable sorted = f6.m_2.a1(f6.m_2.e1(queue), h6.b_2.c);
               int count = f6.n_2.x0(sorted);
               ArrayList rows = new ArrayList<>(count);
               for (String id : (Iterable<String>) sorted) {
                  w5.d_2 gson = ReceiptCodec.gson;
                  Path path = home.resolve(id + ".history1");
                  w5.j_2 json = ReceiptCodec.parseJsonBounded(store.readBounded(path, 262144), 1048576);
                  BroadReceipt receipt = ReceiptCodec.validateRecordJson(json);
                  w5.j_2 startedJson = json.o("started");
                  long started = Long.parseLong(ReceiptCodec.readString(startedJson, "wallMillis"));
                  // consumed_millis and observed_answers pass upper bounds of 600000 and 137 to
                  // readBoundedLong.
                  long consumed = ReceiptCodec.readBoundedLong(json, "consumed_millis", 600000L);
                  int answers = (int) ReceiptCodec.readBoundedLong(json, "observed_answers", 137L);
                  RoundState stop = RoundState.valueOf(ReceiptCodec.readString(json, "stop"));
                  BroadHistoryRecord row = new BroadHistoryRecord(receipt, started, consumed, answers, stop, false);
                  // Each file's receipt must carry the id it was listed under. The first mismatch
                  // ends the loop, and the whole result becomes null rather than a partial list.
                  if (!receipt.id.equals(id)) {
                     androidx.lifecycle.t0_2.o("Failed requirement.");
                     rows = null;
                     break;
                  }

                  rows.add(row);
               }

               return rows;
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
