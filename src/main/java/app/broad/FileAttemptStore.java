/*
 * Keeps each session's attempt in a file under one directory and applies an update callback to it
 * under two locks: an in-process monitor shared through locksByPath and a FileLock on a companion
 * lock file. openAttempt validates the session id and refuses a session that still has a legacy
 * .bin file. It then reads and checks any stored snapshot, runs the callback, and replaces the
 * snapshot atomically when the result differs. The lock file's existence marks a session as
 * registered, so a registered session whose snapshot is gone is refused rather than restarted.
 */
package app.broad;

import androidx.lifecycle.t0_2;
import app.codec.WireCodec;
import functions.Callback2;
import closeables.Closeables;
import util.Equality;
import app.practice.MappingFunction;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.KotlinNothingValueException;

public final class FileAttemptStore implements AttemptStore {
   public final Path directory;

   // One monitor object per attempt file, shared by every store in the process.
   public static final ConcurrentHashMap locksByPath;

   public FileAttemptStore(Path directory) {
      try {
         // The directory is resolved to its real path first, so every later resolve builds on a
         // path with its links already followed; that path must then be a directory.
         directory = directory.toRealPath();
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
      this.directory = directory;
      boolean notDirectory;
      if (Files.isDirectory(directory, LinkOption.NOFOLLOW_LINKS)) {
         notDirectory = false;
      } else {
         notDirectory = true;
      }

      if (notDirectory) {
         t0_2.o("Failed requirement.");
         throw new KotlinNothingValueException();
      }
   }

   @Override
   public BroadAttempt openAttempt(String sessionId, Callback2 update) {
      // Only 1 to 100 letters, digits and hyphens are accepted. An id like "a-1" maps to
      // a-1.broad2 inside the directory, while one containing a slash or a dot, such as "../x", is
      // rejected.
      if (Pattern.compile("[A-Za-z0-9-]{1,100}").matcher(sessionId).matches()) {
         Path attemptPath = this.directory.resolve(sessionId.concat(".broad2"));
         Path lockPath = this.directory.resolve(sessionId.concat(".broad2.lock"));
         Path legacyPath = this.directory.resolve(sessionId.concat(".bin"));
         LinkOption[] noFollow = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
         if (!Files.exists(legacyPath, noFollow)) {
            ConcurrentHashMap locks = locksByPath;
            String key = attemptPath.toString();
            s2.e0_2 factory = new s2.e0_2(13);
            Object monitor = locks.computeIfAbsent(key, new MappingFunction(factory, 8));

            // The monitor serialises threads of this process, since one JVM cannot hold
            // overlapping FileLocks on the same file; the FileLock below covers other processes.
            synchronized (monitor) {
               // Links are refused before anything is opened, and the opens below also pass
               // NOFOLLOW_LINKS.
               if (Files.isSymbolicLink(attemptPath) || Files.isSymbolicLink(lockPath)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               try {
                  boolean created;
                  FileChannel channel;
                  try {
                     // If CREATE_NEW succeeds, this call has registered the session; if the file
                     // already exists, it is opened instead and created stays false.
                     channel = FileChannel.open(lockPath, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE, noFollow[0]);
                     created = true;
                  } catch (FileAlreadyExistsException exists) {
                     channel = FileChannel.open(lockPath, StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
                     created = false;
                  }

                  BroadAttempt updated;
                  try {
                     FileLock lock = channel.lock();
                     try {
                        // An existing lock file without a snapshot means the attempt was lost.
                        if (!created && !Files.exists(attemptPath, LinkOption.NOFOLLOW_LINKS)) {
                           throw new IllegalArgumentException("Missing registered broad snapshot; no restart");
                        }

                        BroadAttempt stored;
                        if (Files.exists(attemptPath, LinkOption.NOFOLLOW_LINKS)) {
                           if (!Files.isRegularFile(attemptPath, LinkOption.NOFOLLOW_LINKS)) {
                              throw new IllegalArgumentException("Failed requirement.");
                           }
                           long size = Files.size(attemptPath);
                           // Accepted snapshot sizes run from 1 to 16777216 bytes; an empty file
                           // or a larger one is refused before readAllBytes.
                           if (size < 1L || size >= 16777217L) {
                              throw new IllegalArgumentException("Failed requirement.");
                           }
                           stored = WireCodec.decode(Files.readAllBytes(attemptPath));
                           // The decoded attempt must carry this session's id, so a snapshot file
                           // holding another session's attempt is refused.
                           if (!Equality.areEqual(stored.clockSession.attemptId, sessionId)) {
                              throw new IllegalArgumentException("Failed requirement.");
                           }
                        } else {
                           stored = null;
                        }

                        // stored is null for a new session, so the callback must accept null; its
                        // result must also carry this session's id.
                        updated = (BroadAttempt) update.invoke(stored);
                        if (!Equality.areEqual(updated.clockSession.attemptId, sessionId)) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }

                        // Rewrites the snapshot through a temporary file only when the update changed it.
                        if (!updated.equals(stored)) {
                           byte[] bytes = WireCodec.encode(updated);
                           // The temporary file sits in the same directory because ATOMIC_MOVE
                           // needs source and target on one file store; force(true) puts the data
                           // on disk before the move makes it visible.
                           Path pendingPath = Files.createTempFile(this.directory, sessionId.concat("-"), ".pending-broad2");
                           FileChannel pendingChannel = FileChannel.open(pendingPath, StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
                           try {
                              ByteBuffer buffer = ByteBuffer.wrap(bytes);
                              while (buffer.hasRemaining()) {
                                 pendingChannel.write(buffer);
                              }
                              pendingChannel.force(true);
                           } catch (Throwable error) {
                              Closeables.closeFinally(pendingChannel, error);
                              throw error;
                           }
                           pendingChannel.close();
                           Files.move(pendingPath, attemptPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                        }
                     } catch (Throwable error) {
                        // A lock file this call made is removed again, so a failed first call
                        // leaves the session new rather than registered without a snapshot.
                        if (created) {
                           Files.deleteIfExists(lockPath);
                        }
                        k5.a_2.p(lock, error);
                        throw error;
                     }
                     k5.a_2.p(lock, null);
                  } catch (Throwable error) {
                     Closeables.closeFinally(channel, error);
                     throw error;
                  }
                  // The FileLock is released before the channel closes. The returned attempt is
                  // the callback's result, whether or not a write was needed.
                  channel.close();
                  return updated;
               } catch (IOException e) {
                  throw sneakyThrow(e);
               }
            }
         } else {
            t0_2.o("Legacy attempt retained; use its original version");
            throw new KotlinNothingValueException();
         }
      } else {
         t0_2.o("Failed requirement.");
         throw new KotlinNothingValueException();
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      locksByPath = new ConcurrentHashMap();
   }
}
