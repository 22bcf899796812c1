/*
 * Stores content-addressed manifest files in one flat directory, named
 * <sha256(scope)>-<sha256(child)>-<sha256(content)>.json. writeManifest hashes the bytes, writes
 * them through a synced temp file and an atomic move, then re-reads them to verify. readManifest
 * checks the key format, the size and the content hash before returning bytes. pruneStaleManifests
 * deletes files under one scope/child prefix whose hashes are not among the given keys. Writes to
 * one path are serialised through one of 32 shared locks, and most I/O failures surface as
 * StorageUnavailableException.
 */
package app.learning2;

import androidx.lifecycle.t0_2;
import app.course.CourseDataKt;
import app.practice.AppUtils;
import app.sync.SyncUtils;
import builders.ElementCollection;
import collections.CollectionUtils;
import collections.CollectionUtils;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;
import errors.ErrorReporter;
import text.Charsets;
import text.StringUtils;
import text.StringUtils;

public final class ManifestCache {
    /**
     * 32 lock objects shared by every instance. writeManifest picks one by the target path's hash,
     * so two writes to the same file in this process never overlap, while unrelated files may
     * share a lock.
     */
    public static final Object[] locks;
    /**
     * Holds every manifest file and the temp files used while writing. writeManifest creates it on
     * demand.
     */
    public final File directory;

    public final void pruneStaleManifests(String manifestCacheScope, String childManifestIds, ElementCollection authorizationKey) {
        try {
            manifestCacheScope.getClass();
            authorizationKey.getClass();
            try {
                rejectSymbolicLinks(this.directory);
                byte[] bytes = manifestCacheScope.getBytes(Charsets.UTF_8);
                bytes.getClass();
                byte[] bytes2 = childManifestIds.getBytes(Charsets.UTF_8);
                bytes2.getClass();
                // Every file of this scope and child starts with "<scopeHash>-<childHash>-", so
                // files of other scopes are never considered.
                String filePrefix = sha256Hex(bytes) + "-" + sha256Hex(bytes2) + "-";
                ArrayList arrayList = new ArrayList();
                Iterator keys = authorizationKey.iterator();
                while (keys.hasNext()) {
                    Object key = keys.next();
                    if (StringUtils.startsWith((String) key, "@manifest-v2:", false)) {
                        arrayList.add(key);
                    }
                }
                // The set also receives the raw keys themselves. Those contain '@' and ':', so
                // they can never equal a listed name that passes the .json pattern below.
                ArrayList retainedNames = new ArrayList(CollectionUtils.copyOf(arrayList));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String manifestHash = StringUtils.removePrefix((String) it.next(), "@manifest-v2:");
                    Pattern compile = Pattern.compile("[a-f0-9]{64}");
                    compile.getClass();
                    if (!compile.matcher(manifestHash).matches()) {
                        throw new CourseContentValidationException(null);
                    }
                    retainedNames.add(manifestFile(manifestCacheScope, childManifestIds, manifestHash).getName());
                }
                Set set = CollectionUtils.toSet(retainedNames);
                File[] listFiles = this.directory.listFiles();
                // listFiles gives null for a missing or unreadable directory. That becomes an
                // IOException, and the catch below turns it into StorageUnavailableException.
                if (listFiles == null) {
                    throw new IOException("Unreadable manifest directory");
                }
                ArrayList arrayList2 = new ArrayList();
                for (File file : listFiles) {
                    String name = file.getName();
                    name.getClass();
                    if (StringUtils.startsWith(name, filePrefix, false)) {
                        String name2 = file.getName();
                        name2.getClass();
                        Pattern compile2 = Pattern.compile("[a-f0-9]{64}-[a-f0-9]{64}-[a-f0-9]{64}\\.json");
                        compile2.getClass();
                        // Only names made of exactly three 64-character hex hashes plus .json are
                        // candidates. Temp files named "owned-manifest-...tmp" and any other
                        // entries are left alone.
                        if (compile2.matcher(name2).matches() && !set.contains(file.getName())) {
                            arrayList2.add(file);
                        }
                    }
                }
                // Every candidate is checked before any is deleted. A candidate that is not a
                // regular file without following links, a symlink included, aborts the prune with
                // nothing removed.
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    File file2 = (File) it2.next();
                    file2.getClass();
                    rejectSymbolicLinks(file2);
                    if (!Files.isRegularFile(file2.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                        throw new IOException("Invalid manifest candidate");
                    }
                }
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    File file3 = (File) it3.next();
                    file3.getClass();
                    rejectSymbolicLinks(file3);
                    Files.delete(file3.toPath());
                }
            } catch (CourseContentValidationException e) {
                throw e;
            } catch (EOFException e) {
                ErrorReporter.report(e);
            } catch (IOException e) {
                throw new StorageUnavailableException(e, 2);
            } catch (SecurityException e) {
                throw new StorageUnavailableException(e, 2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, letting checked exceptions
            // leave a method with no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final PreparedManifest writeManifest(String manifestCacheScope, String childManifestIds, byte[] bytes) {
        try {
            manifestCacheScope.getClass();
            // The accepted size is 1 to 67108864 bytes (64 MiB). Anything else is reported and
            // yields null instead of throwing.
            if (bytes.length == 0 || bytes.length > 67108864) {
                ErrorReporter.report(null);
                return null;
            }
            String sha256Hex = sha256Hex(bytes);
            // The key is the content hash prefixed with "@manifest-v2:", the same form
            // readManifest and pruneStaleManifests accept.
            String manifestKey = "@manifest-v2:".concat(sha256Hex);
            File manifestFile = manifestFile(manifestCacheScope, childManifestIds, sha256Hex);
            // Masking with Integer.MAX_VALUE clears the sign bit so the index lands in 0..31. For
            // example, a hash of -5 becomes 2147483643, and 2147483643 % 32 = 27.
            synchronized (locks[(manifestFile.getAbsolutePath().hashCode() & Integer.MAX_VALUE) % 32]) {
                try {
                    rejectSymbolicLinks(this.directory);
                    // The directory is checked for links before and after creation, then confirmed
                    // as a real directory without following links.
                    Files.createDirectories(this.directory.toPath());
                    rejectSymbolicLinks(this.directory);
                    Path path = this.directory.toPath();
                    LinkOption[] linkOptionArr = {LinkOption.NOFOLLOW_LINKS};
                    if (!Files.isDirectory(path, linkOptionArr)) {
                        throw new IOException("Invalid manifest directory");
                    }
                    // Because the file name embeds the content hash, an existing file must hold
                    // exactly these bytes. A mismatch is treated as corrupt content. Reuse passes
                    // false as the last PreparedManifest argument, while a fresh write passes
                    // true.
                    if (Files.exists(manifestFile.toPath(), linkOptionArr)) {
                        if (!Arrays.equals(readManifest(manifestCacheScope, childManifestIds, manifestKey), bytes)) {
                            throw new CourseContentValidationException(null);
                        }
                        return new PreparedManifest(manifestKey, manifestFile, false);
                    }
                    // The temp file sits in the same directory as the target, so the move below
                    // stays on one file system and can be atomic.
                    File tempFile = File.createTempFile("owned-manifest-", ".tmp", this.directory);
                    PreparedManifest preparedManifest;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        try {
                            fileOutputStream.write(bytes);
                            // Syncing the descriptor pushes the bytes to storage before the rename
                            // exposes the file under its final name.
                            fileOutputStream.getFD().sync();
                        } catch (Throwable writeError) {
                            SyncUtils.closeWithSuppressed(fileOutputStream, writeError);
                            throw writeError;
                        }
                        fileOutputStream.close();
                        tempFile.getClass();
                        rejectSymbolicLinks(tempFile);
                        rejectSymbolicLinks(manifestFile);
                        // With ATOMIC_MOVE, readers see either no file at the final name or the
                        // complete one, never a partial write.
                        Files.move(tempFile.toPath(), manifestFile.toPath(), StandardCopyOption.ATOMIC_MOVE);
                        // Re-reading through readManifest checks the length and hash of what
                        // actually landed on disk.
                        if (!Arrays.equals(readManifest(manifestCacheScope, childManifestIds, manifestKey), bytes)) {
                            throw new CourseContentValidationException(null);
                        }
                        preparedManifest = new PreparedManifest(manifestKey, manifestFile, true);
                    } catch (Throwable failure) {
                        tempFile.getClass();
                        rejectSymbolicLinks(tempFile);
                        Files.deleteIfExists(tempFile.toPath());
                        throw failure;
                    }
                    // After a successful move the temp path no longer exists, so this
                    // deleteIfExists normally finds nothing.
                    rejectSymbolicLinks(tempFile);
                    Files.deleteIfExists(tempFile.toPath());
                    return preparedManifest;
                } catch (CourseContentValidationException e) {
                    throw e;
                } catch (EOFException e) {
                    // Here a short read counts as corrupt content, unlike in pruneStaleManifests
                    // where it is only reported.
                    throw new CourseContentValidationException(e);
                } catch (IOException e) {
                    throw new StorageUnavailableException(e, 2);
                } catch (SecurityException e) {
                    throw new StorageUnavailableException(e, 2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] readManifest(String courseId, String childCourseId, String manifestId) {
        try {
            courseId.getClass();
            childCourseId.getClass();
            manifestId.getClass();
            String manifestHash = StringUtils.removePrefix(manifestId, "@manifest-v2:");
            if (!StringUtils.startsWith(manifestId, "@manifest-v2:", false) || !AppUtils.matchesRegex("[a-f0-9]{64}", manifestHash)) {
                ErrorReporter.report(null);
                return null;
            }
            File manifestFile = manifestFile(courseId, childCourseId, manifestHash);
            try {
                rejectSymbolicLinks(manifestFile);
                if (!Files.isRegularFile(manifestFile.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                    throw new CourseContentValidationException(null);
                }
                RandomAccessFile randomAccessFile = new RandomAccessFile(manifestFile, "r");
                byte[] content;
                try {
                    long length = randomAccessFile.length();
                    // The length must be 1 to 67108864, the same bounds writeManifest enforces.
                    // This also keeps the int cast below from overflowing.
                    if (1 > length || length >= 67108865) {
                        throw new CourseContentValidationException(null);
                    }
                    content = new byte[(int) length];
                    randomAccessFile.readFully(content);
                    // The length is read again after the read, so a file that changed size
                    // meanwhile is rejected. The content's hash must also equal the hash in its
                    // name.
                    if (randomAccessFile.length() != length || !sha256Hex(content).equals(manifestHash)) {
                        throw new CourseContentValidationException(null);
                    }
                } catch (Throwable readError) {
                    SyncUtils.closeWithSuppressed(randomAccessFile, readError);
                    throw readError;
                }
                randomAccessFile.close();
                return content;
            } catch (CourseContentValidationException e) {
                throw e;
            } catch (EOFException e) {
                ErrorReporter.report(e);
                return null;
            } catch (IOException e) {
                throw new StorageUnavailableException(e, 2);
            } catch (SecurityException e) {
                throw new StorageUnavailableException(e, 2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final File manifestFile(String courseId, String childCourseId, String manifestId) throws NoSuchAlgorithmException {
        byte[] bytes = courseId.getBytes(Charsets.UTF_8);
        bytes.getClass();
        String sha256Hex = sha256Hex(bytes);
        byte[] bytes2 = childCourseId.getBytes(Charsets.UTF_8);
        bytes2.getClass();
        return new File(this.directory, sha256Hex + "-" + sha256Hex(bytes2) + "-" + manifestId + ".json");
    }

    public static void rejectSymbolicLinks(File file) {
        // Walks from the absolute path up through each parent. At the first symbolic link it
        // passes a message to t0_2.w and stops walking.
        for (File absoluteFile = file.getAbsoluteFile(); absoluteFile != null; absoluteFile = absoluteFile.getParentFile()) {
            if (Files.isSymbolicLink(absoluteFile.toPath())) {
                t0_2.w("Linked manifest path");
                break;
            }
        }
    }

    /**
     * SHA-256 is an algorithm every Java platform must provide, so the declared
     * NoSuchAlgorithmException is not expected at run time.
     */
    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        digest.getClass();
        return CourseDataKt.toHexString(digest);
    }

    public ManifestCache(File directory) {
        this.directory = directory;
    }

    static {
        // Filled once at class load, before any writeManifest call can lock on an element.
        Object[] objArr = new Object[32];
        for (int i = 0; i < 32; i++) {
            objArr[i] = new Object();
        }
        locks = objArr;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
