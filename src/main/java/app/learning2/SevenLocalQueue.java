/*
 * Runs a spaced recognition queue over a fixed cohort of word states held in a LearningSnapshot,
 * and picks the next word with a seeded SHA-256 draw that the same seed, version and cursor always
 * reproduce. createQueue builds the first snapshot, generating a 64-digit hex seed when none is
 * given, and hands it to recognize. recognize first runs validate, then narrows the candidates and
 * calls drawLocalWindow. The cursor that drawLocalWindow returns is stored in the new snapshot, so
 * the next draw continues from it. frozenRecognition maps a success count onto the COLORS list.
 */
package app.learning2;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.course2.CourseApi;
import app.practice.AppUtils;
import app.practice.BoundFunctionRef;
import app.practice.ValueEncoder;
import text.Charsets;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import u6.Intrinsics;

public final class SevenLocalQueue {
   public static final SevenLocalQueue INSTANCE;
   public static final c7.j_2 HASH_PATTERN;
   /**
    * Seven entries, so indices 0 to 6 are valid, and frozenRecognition reads no index above 6.
    */
   public static final List COLORS;

   static {
      SevenLocalQueue queue = new SevenLocalQueue();
      INSTANCE = queue;
      HASH_PATTERN = new c7.j_2("[0-9a-f]{64}");
      SpacedRecognitionColor[] colors = new SpacedRecognitionColor[]{new SpacedRecognitionColor("\u7ea2", "#D92D20"), new SpacedRecognitionColor("\u6a59", "#E86A12"), new SpacedRecognitionColor("\u9ec4", "#A66B00"), new SpacedRecognitionColor("\u7eff", "#16803D"), new SpacedRecognitionColor("\u9752", "#00888F"), new SpacedRecognitionColor("\u84dd", "#2563EB"), new SpacedRecognitionColor("\u7d2b", "#8439C5")};
      COLORS = CourseApi.listOf(colors);
   }

   public final LearningSnapshot recognize(LearningSnapshot snapshot) throws NoSuchAlgorithmException {
      String version = snapshot.version;
      String lastWordId = snapshot.lastWordId;
      this.validate(snapshot);
      List items = snapshot.items;
      ArrayList pending = new ArrayList();

      for (Object element : items) {
         if (((SpacedRecognitionWordState)element).state.equals("pending")) {
            pending.add(element);
         }
      }

      // With no pending items, the result of LearningSnapshot.copy is returned at once and no draw
      // happens.
      if (pending.isEmpty()) {
         return LearningSnapshot.copy(snapshot, 0, 0L, null, null, null, 191);
      } else if (snapshot.presentedWordId != null) {
         return snapshot;
      } else {
         ArrayList eligible = new ArrayList();

         for (Object element : pending) {
            SpacedRecognitionWordState it = (SpacedRecognitionWordState)element;
            // A pending word qualifies only with gap 0 and when it is not lastWordId, which keeps
            // the same word from being drawn twice in a row.
            if (it.gap == 0 && !Intrinsics.areEqual(it.wordId, lastWordId)) {
               eligible.add(element);
            }
         }

         List candidates = eligible;
         List priorities;
         // Only the v2 version narrows the candidates to reinforcing words, and only when at least
         // one eligible word is reinforcing. Example: eligible A, B, C with B reinforcing gives
         // [B] under v2 and [A, B, C] under v1.
         if (version.equals("seven-priority-queue-sha256-v2")) {
            ArrayList reinforcing = new ArrayList();

            for (Object element : eligible) {
               if (((SpacedRecognitionWordState)element).reinforcing) {
                  reinforcing.add(element);
               }
            }

            priorities = reinforcing;
         } else {
            priorities = EmptyList.INSTANCE;
         }

         if (!priorities.isEmpty()) {
            candidates = priorities;
         }

         // When no pending word qualifies, completed words other than lastWordId are used instead.
         if (candidates.isEmpty()) {
            ArrayList completed = new ArrayList();

            for (Object element : items) {
               SpacedRecognitionWordState state = (SpacedRecognitionWordState)element;
               if (state.state.equals("completed") && !Intrinsics.areEqual(state.wordId, lastWordId)) {
                  completed.add(element);
               }
            }

            candidates = completed;
         }

         if (candidates.isEmpty()) {
            throw new ClientStateException("SEVEN_RECOGNITION_CURRENT_LESSON_INTERLEAVING_UNAVAILABLE");
         } else {
            // The drawn index picks from candidates in list order. The cursor after the accepted
            // attempt is stored, so the next draw starts there.
            SpacedRecognitionRandomDraw draw = drawLocalWindow(snapshot.randomCursor, candidates.size(), snapshot.randomSeed, version);
            return LearningSnapshot.copy(snapshot, draw.cursor, 0L, null, ((SpacedRecognitionWordState)candidates.get(draw.value)).wordId, null, 183);
         }
      }
   }

   // Compares the UTF byte sequences as unsigned values, then by length.
   public static int compareBytes(String left, String right) {
      // Bytes are masked with 0xFF, so 0xC3 counts as 195 and sorts after 0x7A instead of counting
      // as -61 before it. When one array is a prefix of the other, the shorter sorts first, so ab
      // comes before abc.
      Charset charset = Charsets.a;
      byte[] leftBytes = left.getBytes(charset);
      byte[] rightBytes = right.getBytes(charset);
      int size = Math.min(leftBytes.length, rightBytes.length);

      for (int i = 0; i < size; i++) {
         int result = Intrinsics.compare(leftBytes[i] & 0xFF, rightBytes[i] & 0xFF);
         if (result != 0) {
            return result;
         }
      }

      return Intrinsics.compare(leftBytes.length, rightBytes.length);
   }

   public final void validate(LearningSnapshot snapshot) {
      String previousWordId = snapshot.presentedWordId;
      String lastWordId = snapshot.lastWordId;
      List items = snapshot.items;
      // Both queue versions pass validation. Only recognize treats them differently.
      boolean priorityVersion = f6.l_2.r0(new String[]{"seven-local-queue-sha256-v1", "seven-priority-queue-sha256-v2"})
         .contains(snapshot.version);
      // The cursor may be 0 to 1000000 inclusive, the seed must match HASH_PATTERN, and items must
      // number 1 to 500. A failed check passes its message to o, and if o returns, no further
      // check runs.
      if (!priorityVersion || !snapshot.variant.equals("seven-spaced-recognition-v1")
         || !HASH_PATTERN.matches(snapshot.randomSeed)
         || snapshot.randomCursor < 0
         || snapshot.randomCursor >= 1000001
         || snapshot.answeredCount < 0L) {
         androidx.lifecycle.t0_2.o("Invalid seven local snapshot");
      } else if (!(1 <= items.size() && items.size() < 501)) {
         androidx.lifecycle.t0_2.o("Invalid seven local snapshot");
      } else {
         for (SpacedRecognitionWordState item : (List<SpacedRecognitionWordState>)items) {
            String state = item.state;
            // Each state needs non-empty word and item ids, a state of pending or completed,
            // successes from 0 to 7 and a gap from 0 to 3.
            if (item.wordId.length() <= 0
               || item.itemId.length() <= 0
               || !f6.l_2.r0(new String[]{"pending", "completed"}).contains(state)
               || item.successes < 0 || item.successes >= 8
               || item.gap < 0 || item.gap >= 4) {
               androidx.lifecycle.t0_2.o("Invalid seven local word state");
               return;
            }
         }

         ArrayList itemIds = new ArrayList(f6.n_2.x0(items));
         Iterator itemIterator = items.iterator();
         while (itemIterator.hasNext()) {
            itemIds.add(((SpacedRecognitionWordState)itemIterator.next()).itemId);
         }

         BoundFunctionRef compareRef = new BoundFunctionRef(2, this, SevenLocalQueue.class, "compareBytes",
            "compareBytes(Ljava/lang/String;Ljava/lang/String;)I", 0, 0, 8);
         ArrayList localWordIds = new ArrayList(f6.n_2.x0(items));
         Iterator wordIterator = items.iterator();
         while (wordIterator.hasNext()) {
            localWordIds.add(((SpacedRecognitionWordState)wordIterator.next()).wordId);
         }

         // Word ids must already be in compareBytes order. countItems over the word ids and over
         // the item ids must each equal the item count.
         if (!localWordIds.equals(CollectionUtils.sortedWith(localWordIds, new h6.a_2(4, compareRef)))
            || AppUtils.countItems(localWordIds) != localWordIds.size()
            || AppUtils.countItems(itemIds) != localWordIds.size()) {
            androidx.lifecycle.t0_2.o("Invalid frozen seven local cohort");
         } else if (lastWordId != null && !localWordIds.contains(lastWordId)
            || previousWordId != null && !localWordIds.contains(previousWordId)) {
            androidx.lifecycle.t0_2.o("Local word identity not in frozen cohort");
         } else if (previousWordId != null && previousWordId.equals(lastWordId)) {
            throw new ClientStateException("SEVEN_LOCAL_ADJACENT_PRESENTATION");
         }
      }
   }

   public static FrozenRecognition frozenRecognition(int count, boolean colored) {
      // Counts 0 to 7 are accepted. A color is attached only when colored is set and count is
      // below 7, so count 3 gets COLORS entry 3 and count 7 gets none.
      if (count >= 0 && count < 8) {
         return new FrozenRecognition(count, colored && count < 7 ? (SpacedRecognitionColor)COLORS.get(count) : null);
      } else {
         androidx.lifecycle.t0_2.o("Invalid frozen recognition count");
         return null;
      }
   }

   public static LearningSnapshot createQueue(int defaultsMask, String randomSeed, List items) throws NoSuchAlgorithmException {
      // Bit 8 of defaultsMask discards any passed seed, so a fresh seed is generated.
      if ((defaultsMask & 8) != 0) {
         randomSeed = null;
      }

      String hex = randomSeed;
      if (hex == null) {
         byte[] seedBytes = new byte[32];
         (new SecureRandom()).nextBytes(seedBytes);
         String digits = "0123456789abcdef";
         StringBuilder builder = new StringBuilder(64);

         // Each byte becomes two lowercase hex digits, high nibble first. For 0xA7, the value is
         // 167, 167 >>> 4 is 10 giving a, and 167 & 15 is 7, so the pair is a7. The 32 bytes give
         // the 64 digits that HASH_PATTERN requires.
         for (byte element : seedBytes) {
            int value = element & 255;
            builder.append(digits.charAt(value >>> 4));
            builder.append(digits.charAt(value & 15));
         }

         hex = builder.toString();
      }

      ValueEncoder encoder = new ValueEncoder(6);
      // Items are sorted with the ValueEncoder-based comparator. validate inside recognize then
      // requires the word ids in compareBytes order, so the two orders must agree.
      List sorted = CollectionUtils.sortedWith(items, new h6.a_2(3, encoder));
      // The first snapshot uses the v1 version, cursor 0 and an answered count of 0.
      return INSTANCE.recognize(
         new LearningSnapshot("seven-local-queue-sha256-v1", "seven-spaced-recognition-v1", hex, 0, 0L, null, null, sorted)
      );
   }

   // Rejection sampling over the first four digest bytes to draw an unbiased index below count.
   public static SpacedRecognitionRandomDraw drawLocalWindow(int cursor, int count, String seed, String version) throws NoSuchAlgorithmException {
      java.util.Set versions = f6.l_2.r0(new String[]{"seven-local-queue-sha256-v1", "seven-priority-queue-sha256-v2"});
      if (versions.contains(version) && HASH_PATTERN.matches(seed)) {
         if (1 <= count && count < 501) {
            long modulus = count;
            // The largest multiple of count that does not exceed 2^32. For count 3 it is
            // 1431655765 × 3 = 4294967295, so only 0xFFFFFFFF is rejected and value % 3 spreads
            // the accepted values evenly.
            long rejectionLimit = 4294967296L / modulus * modulus;

            // Attempts stop at cursor 1000000, so a cursor of exactly 1000000, which validate
            // accepts, throws at once.
            while (cursor >= 0 && cursor < 1000000) {
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               // Each attempt hashes seed|version|cursor, so the same three inputs always produce
               // the same draw.
               String input = seed + "|" + version + "|" + cursor;
               byte[] inputBytes = input.getBytes(Charsets.d);
               byte[] bytes = digest.digest(inputBytes);
               int next = cursor + 1;
               long value = 0L;

               // The first four digest bytes form a big-endian unsigned value, so bytes 00 00 01
               // 02 give 258.
               for (int i = 0; i < 4; i++) {
                  value = value << 8 | bytes[i] & 0xFFL;
               }

               if (value < rejectionLimit) {
                  // The returned cursor is one past the accepted attempt.
                  return new SpacedRecognitionRandomDraw((int)(value % modulus), next);
               }

               cursor = next;
            }

            throw new ClientStateException("SEVEN_LOCAL_RANDOM_WINDOW_EXHAUSTED");
         } else {
            androidx.lifecycle.t0_2.o("Invalid local random draw");
            return null;
         }
      } else {
         androidx.lifecycle.t0_2.o("Invalid local random draw");
         return null;
      }
   }
}
