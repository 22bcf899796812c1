/*
 * Reads one owner's stored broad results from a per-owner directory under a fixed namespace root.
 * It refuses any path that leaves the root, passes through a symbolic link or has a non-directory
 * ancestor. The constructor validates the owner token and where the root sits. find checks the
 * session gate, classifies an attempt by which of its .result1, .intent1 and .lock files exist,
 * and checks the gate again. readResult decodes the hashed binary envelope and its fixed-order
 * payload, and accepts the result only if it names this owner and attempt.
 */
package app.broad;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import app.practice.AppUtils;
import app.ui.support.ComposeHelpers;
import s2.e0_2;
import app.codec.Checks;

public final class ResultStore {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
   public final String owner;
   public final t6.a_2 sessionGate;
   public final Path anchor;
   public final Path root;
   public final Path dir;

   public ResultStore(Path stateRoot, String ownerToken, t6.a_2 sessionGate, e0_2 listener, Path anchor) {
      this.owner = ownerToken;
      this.sessionGate = sessionGate;
      this.anchor = anchor;
      // Made absolute and normalized so relative or dot segments cannot slip past the startsWith
      // and parent comparisons.
      this.root = stateRoot.toAbsolutePath().normalize();
      this.dir = this.root.resolve(ownerToken);
      // The owner token becomes a directory name, so it must be exactly 64 lowercase hex
      // characters and cannot hold separators or dots.
      Checks.require(AppUtils.matchesRegex("[a-f0-9]{64}", ownerToken), PathViolation.OWNER_HASH);
      Checks.require(u6.j_2.a(this.root.getFileName().toString(), "vocabulary-broad-results-v1"), PathViolation.NAMESPACE);
      // The root must sit directly inside the anchor, which is where checkPath's upward walk
      // stops.
      Checks.require(u6.j_2.a(this.root.getParent(), anchor), PathViolation.OUTSIDE_ANCHOR);
      // A root that does not exist yet is allowed; an existing root must be a real directory and
      // not a link to one.
      if (exists(this.root)) {
         Checks.require(Files.isDirectory(this.root, LinkOption.NOFOLLOW_LINKS), PathViolation.RESULT_ROOT_NOT_DIRECTORY);
      }

      this.checkPath(this.root);
   }

   public static boolean exists(Path path) {
      return Files.exists(path, LinkOption.NOFOLLOW_LINKS);
   }

   public final void checkPath(Path path) {
      // startsWith compares path names and not files, so the filesystem walk below is still
      // needed.
      Checks.require(path.startsWith(this.root), PathViolation.OUTSIDE_ANCHOR);
      // walk up to the anchor, rejecting symbolic links and ancestors that are not directories
      for (Path current = path; current != null; current = current.getParent()) {
         boolean isLink = Files.isSymbolicLink(current);
         boolean isDirectoryOrSelf = true;
         Checks.require(!isLink, PathViolation.SYMBOLIC_LINK);
         if (exists(current)) {
            // The path itself may be a regular file, such as a .result1 or .lock file; only its
            // ancestors must be directories. Missing entries are skipped, so a directory that has
            // not been created yet passes.
            if (!current.equals(path) && !Files.isDirectory(current, LinkOption.NOFOLLOW_LINKS)) {
               isDirectoryOrSelf = false;
            }

            Checks.require(isDirectoryOrSelf, PathViolation.ANCESTOR_NOT_DIRECTORY);
         }

         // The anchor itself is checked and its own ancestors are not: for anchor /a and path
         // /a/ns/owner/x, the levels x, owner, ns and /a are examined.
         if (current.equals(this.anchor)) {
            break;
         }
      }
   }

   public final LookupOutcome find(String attemptId) {
      // The session gate is consulted both before and after the files are read.
      this.checkSession();
      // Ids are 1 to 100 letters, digits or hyphens, so they cannot reach another directory:
      // "abc-1" passes, while "../x" and a 101-character id fail.
      Pattern pattern = Pattern.compile("[A-Za-z0-9-]{1,100}");
      if (pattern.matcher(attemptId).matches()) {
         Path dir = this.dir;
         this.checkPath(dir);
         Path result = dir.resolve(attemptId.concat(".result1"));
         Path intent = dir.resolve(attemptId.concat(".intent1"));
         Path lock = dir.resolve(attemptId.concat(".lock"));
         // A result file and an intent file together count as a conflict; neither is touched, the
         // message goes to t0_2.o, and null is returned.
         if (exists(result)) {
            if (exists(intent)) {
               androidx.lifecycle.t0_2.o("Conflicting result artifacts preserved");
               return null;
            }
         }

         LookupOutcome outcome;
         // Precedence is result, then intent, then lock: a stray lock beside a result file is
         // ignored and the attempt reads as Ready.
         if (exists(result)) {
            outcome = new Ready(this.readResult(result, attemptId));
         } else if (exists(intent)) {
            // An intent file uses the same envelope and payload format as a result, and only its
            // sourceAttemptSha256 is kept.
            outcome = new Pending(this.readResult(intent, attemptId).sourceAttemptSha256);
         } else if (exists(lock)) {
            // A lock counts only if it is an empty regular file.
            this.checkLock(lock);
            outcome = Locked.INSTANCE;
         } else {
            outcome = Absent.INSTANCE;
         }

         this.checkSession();
         return outcome;
      }

      androidx.lifecycle.t0_2.o("Failed requirement.");
      return null;
   }

   /**
    * Decodes two layers. The envelope must carry the expected magic string, a SHA-256 hex digest
    * and an exact payload length, and only then is the payload parsed field by field.
    */
   public final BroadStoredResult readResult(Path path, String attemptId) {
      try {
         this.checkPath(path);
         if (Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) {
            long size = Files.size(path);
            // The 1 to 131072 byte limit is checked on the reported size before reading and again
            // on the bytes actually read, so a file that grows in between is still rejected.
            if (1L <= size && size < 131073L) {
               byte[] bytes = Files.readAllBytes(path);
               int length = bytes.length;
               if (1 <= length && length < 131073) {
                  // envelope: magic, payload hash, payload length, payload
                  DataInputStream envelope = new DataInputStream(new ByteArrayInputStream(bytes));
                  byte[] payload;
                  try {
                     if (!u6.j_2.a(envelope.readUTF(), "MANFEN-BROAD-RESULT-1")) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     String hash = envelope.readUTF();
                     ContentDigests.requireSha256Hex(hash);
                     int payloadLength = envelope.readInt();
                     // The declared length must be 1 to 130816 and must equal the bytes left, so
                     // trailing or missing bytes fail; a 1000-byte declared length needs exactly
                     // 1000 remaining bytes.
                     if (1 > payloadLength || payloadLength >= 130817 || payloadLength != envelope.available()) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     payload = new byte[payloadLength];
                     envelope.readFully(payload);
                     // The digest is recomputed over the payload bytes and compared as a string,
                     // so the stored hex must match sha256Hex's output character for character.
                     if (!ComposeHelpers.sha256Hex(payload).equals(hash)) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        // On any envelope error, the stream and the error go to k5.a_2.p before
                        // the error propagates; on success the stream is closed just below.
                        k5.a_2.p(envelope, e);
                     }
                  }

                  envelope.close();
                  DataInputStream input = new DataInputStream(new ByteArrayInputStream(payload));
                  String storedAttemptId;
                  String ownerToken;
                  BroadStoredResult stored;
                  try {
                     // Only payload version 1 is accepted. Fields follow in a fixed order with no
                     // tags, so adding or reordering one changes the format for every reader.
                     int version = input.readInt();
                     if (version != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     String receiptId = input.readUTF();
                     storedAttemptId = input.readUTF();
                     ownerToken = input.readUTF();
                     String sourceAttemptHash = input.readUTF();
                     String sessionHash = input.readUTF();
                     String panelRevisionId = input.readUTF();
                     String panelRevisionSha256 = input.readUTF();
                     String identitySha256 = input.readUTF();
                     String sideId = input.readUTF();
                     String bankSha256 = input.readUTF();
                     String truthVersion = input.readUTF();
                     String policyVersion = input.readUTF();
                     String calibrationApprovalId = input.readUTF();
                     String calibrationApprovalSha256 = input.readUTF();
                     String assetManifestSha256 = input.readUTF();
                     String scaleUnit = input.readUTF();
                     String construct = input.readUTF();
                     int sourceEffectiveLevelCount = input.readInt();
                     String externalInferenceNotice = input.readUTF();
                     ClockReading clockAtStart = new ClockReading(input.readLong(), input.readLong(), input.readUTF());
                     ClockReading clockAtFinish = new ClockReading(input.readLong(), input.readLong(), input.readUTF());
                     long consumedMillis = input.readLong();
                     ClockStop stoppedBy = ClockStop.valueOf(input.readUTF());
                     RoundState roundState = RoundState.valueOf(input.readUTF());
                     int observedAnswers = input.readInt();
                     int scoredAnswers = input.readInt();
                     boolean finished = input.readBoolean();
                     boolean validForFrozenThetas = input.readBoolean();
                     TrialEvidence evidence = TrialEvidence.valueOf(input.readUTF());
                     String scoringNote = input.readUTF();
                     // Optional values are stored as a presence boolean, followed by the value
                     // only when that boolean is true.
                     Double frozenThetaBits = input.readBoolean() ? Double.valueOf(input.readDouble()) : null;
                     Integer levelIndex = input.readBoolean() ? Integer.valueOf(input.readInt()) : null;
                     z6.f_2 interval = input.readBoolean() ? new z6.f_2(input.readInt(), input.readInt(), 1) : null;
                     int bandCount = input.readInt();
                     // Exactly eight bands are required. Each band is read as an id, population,
                     // visitedSlots, effectivePrefix, correct, an optional index and two interval
                     // ints.
                     if (bandCount != 8) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     ArrayList bands = new ArrayList<>(bandCount);
                     for (int i = 0; i < bandCount; i++) {
                        bands.add(new BroadBandResult(input.readUTF(), input.readInt(), input.readInt(), input.readInt(), input.readInt(), input.readBoolean() ? Integer.valueOf(input.readInt()) : null, new z6.f_2(input.readInt(), input.readInt(), 1)));
                     }

                     stored = new BroadStoredResult(version, receiptId, storedAttemptId, ownerToken, sourceAttemptHash, sessionHash, panelRevisionId, panelRevisionSha256, identitySha256, sideId, bankSha256, truthVersion, policyVersion, calibrationApprovalId, calibrationApprovalSha256, assetManifestSha256, scaleUnit, construct, sourceEffectiveLevelCount, externalInferenceNotice, clockAtStart, clockAtFinish, consumedMillis, stoppedBy, roundState, observedAnswers, scoredAnswers, finished, validForFrozenThetas, evidence, scoringNote, frozenThetaBits, levelIndex, interval, bands, input.readBoolean(), input.readBoolean(), input.readBoolean());
                     // Any byte left after the last field rejects the payload.
                     if (input.available() != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     // Semantic validation runs only after the whole payload has been parsed.
                     ComposeHelpers.validateRequest(stored);
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        k5.a_2.p(input, e);
                     }
                  }

                  input.close();
                  // A valid file copied from another owner's directory, or renamed to another
                  // attempt id, is still refused here because both ids are stored inside the
                  // payload.
                  if (ownerToken.equals(this.owner) && storedAttemptId.equals(attemptId)) {
                     return stored;
                  }

                  androidx.lifecycle.t0_2.o("Stored result ownership mismatch");
                  return null;
               }

               androidx.lifecycle.t0_2.o("Failed requirement.");
               return null;
            }
         }

         androidx.lifecycle.t0_2.o("Failed requirement.");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void checkSession() {
      // A true result from the gate returns at once; a false one hands the message to t0_2.t.
      if ((Boolean)this.sessionGate.a()) {
         return;
      }

      androidx.lifecycle.t0_2.t("Account session changed; originals preserved");
   }

   public final void checkLock(Path lock) {
      try {
         this.checkPath(lock);
         // An empty regular file passes; a non-empty file, a directory or any other entry hands
         // the message to t0_2.o.
         if (Files.isRegularFile(lock, LinkOption.NOFOLLOW_LINKS) && Files.size(lock) == 0L) {
            return;
         }

         androidx.lifecycle.t0_2.o("Nonempty or nonregular result lock preserved");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
