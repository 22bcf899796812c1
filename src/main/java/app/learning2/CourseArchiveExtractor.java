package app.learning2;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.MapCapacity;
import app.course.CourseDataKt;
import util.Equality;

import app.practice.AppUtils;
import errors.ErrorReporter;
import text.Charsets;


public final class CourseArchiveExtractor {
    private static final String PACKAGE_JSON = "package.json";
    private static final String CONTENT_JSON = "content.json";
    private static final long MAX_PACKAGE_BYTES = 8L * 1024L * 1024L;
    private static final int MAX_CONTENT_BYTES = 16 * 1024 * 1024;
    private static final long MAX_ASSET_BYTES = 64L * 1024L * 1024L;
    private static final long MAX_TOTAL_UNCOMPRESSED_BYTES = 1024L * 1024L * 1024L;
    private static final int MAX_ARCHIVE_ENTRIES = 10_000;
    private static final int ASSET_COPY_BUFFER_BYTES = 65536;
    public static final c7.j_2 SHA256_HEX_PATTERN = new c7.j_2("[a-f0-9]{64}");

    public static ExtractedStudentArchive extractArchive(
        File archive,
        StudentArchiveIdentity identity,
        File stagingDirectory,
        t6.a_2 checkpoint
    ) throws IOException, NoSuchAlgorithmException, StorageUnavailableException, JSONException {
        checkpoint.invoke();
        ArrayList<File> ownedStagedFiles = new ArrayList<>();
        // Set once the staging directory exists, so a failure removes what was written into it
        boolean stagingCreated = false;
        try {
            if (identity.publishedVersion < 1 || identity.contentRevision < 1) invalidArchive();
            if (identity.byteSize < 22L || identity.byteSize > MAX_TOTAL_UNCOMPRESSED_BYTES
                || identity.expandedBytes <= 0L || identity.expandedBytes > MAX_TOTAL_UNCOMPRESSED_BYTES
                || identity.entryCount <= 1 || identity.entryCount > MAX_ARCHIVE_ENTRIES
                || !SHA256_HEX_PATTERN.matches(identity.sha256)
                || !SHA256_HEX_PATTERN.matches(identity.studentContentSha256)
                || !ArrayUtils.setOf(7, 8).contains(identity.schema)) invalidArchive();
            String sourceDigest = identity.sourceContentSha256;
            if (identity.schema == 8) {
                if (sourceDigest == null || !SHA256_HEX_PATTERN.matches(sourceDigest)) invalidArchive();
            }
            if (identity.schema == 7 && sourceDigest != null) invalidArchive();
            Path archivePath = archive.toPath();
            if (!Files.isRegularFile(archivePath, LinkOption.NOFOLLOW_LINKS)) invalidArchive();
            File ancestor = archive.getAbsoluteFile();
            while (ancestor != null) {
                if (Files.isSymbolicLink(ancestor.toPath())) invalidArchive();
                ancestor = ancestor.getParentFile();
            }
            try (RandomAccessFile reader = new RandomAccessFile(archive, "r")) {
                verifyFileSha256(reader, identity, checkpoint);
                ArrayList<ArchiveEntry> centralEntries = readCentralDirectory(reader, identity);
                LinkedHashMap<String, ArchiveEntry> entriesByName = new LinkedHashMap<>(
                    s3.c_2.coerceAtLeast(MapCapacity.mapCapacity(
                        CollectionUtils.collectionSizeOrDefault(centralEntries)), 16));
                for (ArchiveEntry entry : centralEntries) entriesByName.put(entry.name, entry);
                ArchiveEntry packageEntry = entriesByName.get(PACKAGE_JSON);
                if (packageEntry == null) invalidArchive();
                ArchiveEntry contentEntry = entriesByName.get(CONTENT_JSON);
                if (contentEntry == null) invalidArchive();
                JSONObject packageJson = LocalTestStore.decodeJsonObject(
                    readEntryBytes(reader, packageEntry, (int) MAX_PACKAGE_BYTES, checkpoint)
                    , (int) MAX_PACKAGE_BYTES, checkpoint);
                checkExactKeys(packageJson, ArrayUtils.setOf("format",
                    "serializer_revision", "course_id", "publication_id", "content_schema",
                    "content_revision", "published_version", "source_content_sha256",
                    "student_content_sha256", "entries", "assets"));
                if (!Equality.areEqual(packageJson.get("format")
                    , "STUDENT_COURSE_ARCHIVE_V1") || getLongField("serializer_revision",
                    packageJson) != 1L || !Equality.areEqual(packageJson.get("course_id")
                    , identity.courseId) || !Equality.areEqual(packageJson.get("publication_id")
                    , identity.publicationId) || getLongField("content_schema", packageJson) !=
                    identity.schema || getLongField("content_revision", packageJson) !=
                    identity.contentRevision || getLongField("published_version", packageJson) !=
                    identity.publishedVersion || !Equality.areEqual(packageJson.isNull(
                    "source_content_sha256") ? null : packageJson.optString("source_content_sha256"),
                    sourceDigest) || !Equality.areEqual(
                    packageJson.get("student_content_sha256")
                    , identity.studentContentSha256)) invalidArchive();

                JSONArray contentEntries = packageJson.getJSONArray("entries");
                if (contentEntries.length() != centralEntries.size() - 1) invalidArchive();
                LinkedHashMap<String, String> contentHashes = new LinkedHashMap<>();
                for (int i = 0, m = contentEntries.length(); i < m; i++) {
                    JSONObject item = contentEntries.getJSONObject(i);
                    checkExactKeys(item, ArrayUtils.setOf("path", "sha256", "byte_size"));
                    String path = item.get("path") instanceof String ? (String) item.get("path") : null;
                    if (path == null) invalidArchive();
                    String sha256 = item.get("sha256") instanceof String ? (String) item.get("sha256") : null;
                    if (sha256 == null) invalidArchive();
                    ArchiveEntry entry = entriesByName.get(path);
                    if (entry == null || Equality.areEqual(path, PACKAGE_JSON) || !SHA256_HEX_PATTERN.matches(sha256)
                        || contentHashes.put(path, sha256) != null || getLongField("byte_size", item)
                        != entry.size) invalidArchive();
                }
                if (!Equality.areEqual(contentHashes.keySet(), w6.a_2.L(entriesByName.keySet()
                    , PACKAGE_JSON)) || !Equality.areEqual(contentHashes.get(CONTENT_JSON), identity
                    .studentContentSha256)) invalidArchive();
                ArchiveEntry rawContentEntry = contentEntry;
                byte[] contentBytes = readEntryBytes(reader, rawContentEntry, MAX_CONTENT_BYTES, checkpoint);
                String actualContentHash = CourseDataKt.toHexString(MessageDigest.getInstance("SHA-256").digest(contentBytes));
                if (!Equality.areEqual(actualContentHash, identity.studentContentSha256))
                    invalidArchive();
                JSONObject contentJson = LocalTestStore.decodeJsonObject(
                    contentBytes, MAX_CONTENT_BYTES, checkpoint);

                JSONArray assets = packageJson.getJSONArray("assets");
                if (assets.length() > MAX_ARCHIVE_ENTRIES) invalidArchive();
                LinkedHashMap<String, String> assetMapping = new LinkedHashMap<>();
                for (int i = 0, m = assets.length(); i < m; i++) {
                    JSONObject asset = assets.getJSONObject(i);
                    checkExactKeys(asset, ArrayUtils.setOf("url", "path", "sha256",
                        "byte_size", "mime_type"));
                    String url = asset.get("url") instanceof String ? (String) asset.get("url") : null;
                    if (url == null) invalidArchive();
                    String assetPath = asset.get("path") instanceof String ? (String) asset.get("path") : null;
                    if (assetPath == null) invalidArchive();
                    String mimeType = asset.get("mime_type") instanceof String ? (String) asset.get("mime_type") : null;
                    if (mimeType == null) invalidArchive();
                    String extension;
                    switch (mimeType) {
                        case "audio/mpeg" -> extension = "mp3";
                        case "image/svg+xml" -> extension = "svg";
                        case "image/png" -> extension = "png";
                        case "image/jpeg" -> extension = "jpg";
                        case "image/webp" -> extension = "webp";
                        case "image/gif" -> extension = "gif";
                        default -> {
                            extension = null;
                            invalidArchive();
                        }
                    }
                    boolean validUrl = url.length() >= 1 && url.length() <= 2048;
                    if (validUrl) for (int c = 0; c < url.length(); c++) {
                        char ch = url.charAt(c);
                        if (ch == '\u0000' || ch == '?' || ch == '#') {
                            validUrl = false;
                            break;
                        }
                    }
                    if (!validUrl) invalidArchive();
                    if (assetMapping.put(url, assetPath) != null || !Equality.areEqual(assetPath
                        , "media/" + asset.get("sha256") + "." + extension) || !Equality.areEqual(
                        contentHashes.get(assetPath), asset.get("sha256")) || entriesByName.get(
                        assetPath) == null || entriesByName.get(assetPath).size
                        != getLongField("byte_size", asset))
                        invalidArchive();
                }
                if (!Equality.areEqual(CollectionUtils.toSet(assetMapping.values()), CollectionUtils.subtract(entriesByName.keySet(),
                        ArrayUtils.setOf(PACKAGE_JSON, CONTENT_JSON))
                        )) invalidArchive();
                checkpoint.invoke();
                prepareStagingDir(stagingDirectory, false);
                try {
                    Files.createDirectory(stagingDirectory.toPath());
                } catch (IOException | SecurityException error) {
                    throw new StorageUnavailableException(error, 2);
                }
                LinkedHashMap<String, File> stagedAssets = new LinkedHashMap<>();
                stagingCreated = true;
                List<ArchiveEntry> assetEntries = centralEntries.stream().filter((entry) ->
                    entry.name.startsWith("media/")).toList();
                for (ArchiveEntry assetEntry : assetEntries) {
                    checkpoint.invoke();
                    prepareStagingDir(stagingDirectory, true);
                    File file = new File(stagingDirectory, "asset-" + stagedAssets.size() + ".bin");
                    OutputStream output;
                    try {
                        output = Files.newOutputStream(file.toPath(), StandardOpenOption.CREATE_NEW);
                    } catch (IOException | SecurityException error) {
                        throw new StorageUnavailableException(error, 2);
                    }
                    ownedStagedFiles.add(file);
                    String assetName = assetEntry.name;
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        CRC32 crc = new CRC32();
                        reader.seek(assetEntry.dataOffset);
                        long remaining = assetEntry.size;
                        byte[] buffer = new byte[ASSET_COPY_BUFFER_BYTES];
                        while (remaining > 0) {
                            checkpoint.invoke();
                            int read = reader.read(buffer, 0, (int) Math.min((long)
                                ASSET_COPY_BUFFER_BYTES, remaining));
                            if (read <= 0) invalidArchive();
                            digest.update(buffer, 0, read);
                            crc.update(buffer, 0, read);
                            try {
                                output.write(buffer, 0, read);
                            } catch (IOException | SecurityException error) {
                                throw new StorageUnavailableException(error, 2);
                            }
                            remaining -= read;
                        }
                        byte[] digestBytes = digest.digest();
                        if (!Equality.areEqual(CourseDataKt.toHexString(digestBytes), contentHashes.get(assetName)) || crc.getValue()
                            != assetEntry.crc) invalidArchive();
                    } catch (Throwable copyError) {
                        try {
                            output.close();
                        } catch (IOException | SecurityException closeError) {
                            w6.a_2.h(copyError, new StorageUnavailableException(closeError, 2));
                        } catch (Throwable closeError) {
                            w6.a_2.h(copyError, closeError);
                        }
                        throw copyError;
                    }
                    try {
                        output.close();
                    } catch (IOException | SecurityException error) {
                        throw new StorageUnavailableException(error, 2);
                    }
                    stagedAssets.put(assetName, file);
                }
                checkpoint.invoke();
                verifyFileSha256(reader, identity, checkpoint);
                LinkedHashMap<String, File> assetFiles = new LinkedHashMap<>(MapCapacity.mapCapacity(assetMapping.size()));
                for (Map.Entry<String, String> mapping : assetMapping.entrySet()) {
                    assetFiles.put(mapping.getKey(), (File) MapCapacity.getValue(mapping.getValue(), stagedAssets));
                }
                ExtractedStudentArchive extracted = new ExtractedStudentArchive(
                    packageJson, contentJson, assetFiles);
                return extracted;
            }
        } catch (Throwable error) {
            if (stagingCreated) {
                try {
                    prepareStagingDir(stagingDirectory, true);
                    for (File file : ownedStagedFiles) {
                        if (!Files.isSymbolicLink(file.toPath())) Files.deleteIfExists(file.toPath());
                    }
                    Files.deleteIfExists(stagingDirectory.toPath());
                } catch (Throwable cleanupError) {
                    w6.a_2.h(error, cleanupError);
                }
            }
            if (error instanceof CancellationException || error instanceof CourseContentValidationException
                || error instanceof StorageUnavailableException) throw error;
            if (error instanceof JSONException || error instanceof IllegalArgumentException
                || error instanceof EOFException || error instanceof ClassCastException) {
                ErrorReporter.report(error);
                return null;
            }
            if (error instanceof IOException || error instanceof SecurityException) {
                throw new StorageUnavailableException(error, 2);
            }
            throw error;
        }
    }

    public static ArrayList<ArchiveEntry> readCentralDirectory(
        RandomAccessFile reader, StudentArchiveIdentity identity
    ) throws IOException {
        long fileLength = reader.length();
        // End of central directory record, without an archive comment
        reader.seek(fileLength - 22L);
        if (readUnsignedInt(reader) != 101010256L || readUnsignedShort(reader) != 0 || readUnsignedShort(reader) != 0) {
            invalidArchive();
        }
        int diskEntries = readUnsignedShort(reader);
        int totalEntries = readUnsignedShort(reader);
        long centralDirectorySize = readUnsignedInt(reader);
        long centralDirectoryOffset = readUnsignedInt(reader);
        if (diskEntries != totalEntries || totalEntries != identity.entryCount || readUnsignedShort(reader) != 0
            || centralDirectoryOffset + centralDirectorySize != reader.length() - 22L) invalidArchive();
        reader.seek(centralDirectoryOffset);
        ArrayList<ArchiveEntry> entries = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (int i = 0; i < totalEntries; i++) {
            // Central directory file header
            if (readUnsignedInt(reader) != 33639248L) invalidArchive();
            int versionMade = readUnsignedShort(reader);
            int versionNeeded = readUnsignedShort(reader);
            int flags = readUnsignedShort(reader);
            int method = readUnsignedShort(reader);
            int time = readUnsignedShort(reader);
            int date = readUnsignedShort(reader);
            long crc = readUnsignedInt(reader);
            long compressedSize = readUnsignedInt(reader);
            long size = readUnsignedInt(reader);
            int nameLength = readUnsignedShort(reader);
            int extraLength = readUnsignedShort(reader);
            int commentLength = readUnsignedShort(reader);
            int startDisk = readUnsignedShort(reader);
            readUnsignedShort(reader);
            long externalAttributes = readUnsignedInt(reader);
            long headerOffset = readUnsignedInt(reader);
            // Only stored entries with no flags but UTF-8 names; no directories, and Unix entries must be regular files
            if (versionNeeded > 20 || !ArrayUtils.asList(0, 2048).contains(flags) || method != 0 || compressedSize != size || size < 1 || size > MAX_ASSET_BYTES || extraLength != 0 || commentLength != 0 || startDisk != 0 || nameLength < 1 || nameLength >= 161 || (externalAttributes & 16L) != 0 || (versionMade >>> 8 == 3 && ((int) (externalAttributes >>> 16) & 61440) != 32768)) {
                invalidArchive();
            }
            byte[] nameBytes = new byte[nameLength];
            reader.readFully(nameBytes);
            for (byte value : nameBytes) if (value < 32 || value >= 127) invalidArchive();
            String name = new String(nameBytes, Charsets.UTF_8);
            if (!ArrayUtils.asList(PACKAGE_JSON, CONTENT_JSON).contains(name) && !AppUtils.matchesRegex("media/[a-f0-9]{64}\\.(mp3|svg|png|jpg|webp|gif)", name)) {
                invalidArchive();
            }
            if (!seen.add(name.toLowerCase(Locale.ROOT))) invalidArchive();
            entries.add(new ArchiveEntry(name, size, crc, headerOffset, flags, time, date));
            if (reader.getFilePointer() > centralDirectoryOffset + centralDirectorySize) invalidArchive();
        }
        if (reader.getFilePointer() != centralDirectoryOffset + centralDirectorySize) invalidArchive();
        long totalSize = 0L;
        for (ArchiveEntry entry : entries) totalSize += entry.size;
        if (totalSize != identity.expandedBytes) invalidArchive();
        // Local headers and data must follow each other from offset 0 up to the central directory
        long cursor = 0;
        for (ArchiveEntry entry : CollectionUtils.sortedWith(entries, new SortComparator(11))) {
            if (entry.offset != cursor) invalidArchive();
            reader.seek(cursor);
            if (readUnsignedInt(reader) != 67324752L || readUnsignedShort(reader) > 20 || readUnsignedShort(reader) != entry.flags || readUnsignedShort(reader) != 0 || readUnsignedShort(reader) != entry.time || readUnsignedShort(reader) != entry.date || readUnsignedInt(reader) != entry.crc || readUnsignedInt(reader) != entry.size || readUnsignedInt(reader) != entry.size) invalidArchive();
            int nameLength = readUnsignedShort(reader);
            if (nameLength != entry.name.length() || readUnsignedShort(reader) != 0) invalidArchive();
            byte[] headerName = new byte[nameLength];
            reader.readFully(headerName);
            if (!new String(headerName, Charsets.UTF_8).equals(entry.name)) invalidArchive();
            entry.dataOffset = reader.getFilePointer();
            cursor = entry.dataOffset + entry.size;
            if (cursor > centralDirectoryOffset) invalidArchive();
        }
        if (cursor != centralDirectoryOffset) invalidArchive();
        return entries;
    }

    public static byte[] readEntryBytes(RandomAccessFile reader, ArchiveEntry entry, int maxBytes, t6.a_2 checkpoint
    ) throws IOException {
        if (entry.size > maxBytes) invalidArchive();
        checkpoint.invoke();
        reader.seek(entry.dataOffset);
        byte[] bytes = new byte[(int) entry.size];
        int offset = 0;
        while (offset < bytes.length) {
            checkpoint.invoke();
            int read = reader.read(bytes, offset, Math.min(ASSET_COPY_BUFFER_BYTES
                , bytes.length - offset));
            if (read <= 0) invalidArchive();
            offset += read;
        }
        CRC32 crc = new CRC32();
        crc.update(bytes);
        if (crc.getValue() != entry.crc) invalidArchive();
        return bytes;
    }

    public static long getLongField(String field, JSONObject json) throws JSONException, CourseContentValidationException {
        Object value = json.get(field);
        if (!(value instanceof Integer) && !(value instanceof Long)) invalidArchive();
        return ((Number) value).longValue();
    }

    public static void checkExactKeys(JSONObject json, Set<String> expected) throws CourseContentValidationException {
        if (!b7.m_2.toSet(b7.m_2.asSequence(json.keys())).equals(expected)) invalidArchive();
    }

    public static int readUnsignedShort(RandomAccessFile reader) throws IOException {
        return Short.reverseBytes(reader.readShort()) & 65535;
    }

    public static long readUnsignedInt(RandomAccessFile reader) throws IOException {
        return Integer.reverseBytes(reader.readInt()) & 4294967295L;
    }

    public static void verifyFileSha256(RandomAccessFile reader, StudentArchiveIdentity identity, t6.a_2 checkpoint)
        throws IOException, NoSuchAlgorithmException {
        if (reader.length() != identity.byteSize) invalidArchive();
        reader.seek(0);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[ASSET_COPY_BUFFER_BYTES];
        long remaining = identity.byteSize;
        while (remaining > 0) {
            checkpoint.invoke();
            int read = reader.read(buffer, 0, (int) Math.min((long) ASSET_COPY_BUFFER_BYTES, remaining));
            if (read <= 0) invalidArchive();
            digest.update(buffer, 0, read);
            remaining -= read;
        }
        if (reader.length() != identity.byteSize || !CourseDataKt.toHexString(digest.digest()).equals(identity.sha256)) invalidArchive();
    }

    public static void invalidArchive() throws CourseContentValidationException {
        throw new CourseContentValidationException(null);
    }

    public static void prepareStagingDir(File directory, boolean requireExisting) throws StorageUnavailableException {
        try {
            if (requireExisting && !Files.isDirectory(directory.toPath(), LinkOption.NOFOLLOW_LINKS) || !requireExisting && Files.exists(directory.toPath(), LinkOption.NOFOLLOW_LINKS)) throw new IOException("Invalid owned staging directory");
            File ancestor = directory.getAbsoluteFile();
            while (ancestor != null) {
                if (Files.isSymbolicLink(ancestor.toPath())) throw new IOException("Linked staging directory");
                ancestor = ancestor.getParentFile();
            }
        } catch (IOException | SecurityException error) {
            throw new StorageUnavailableException(error, 2);
        }
    }

}
