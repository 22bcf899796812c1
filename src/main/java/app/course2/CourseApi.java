package app.course2;

import androidx.lifecycle.t0_2;
import app.course.CourseDataKt;
import app.learning2.CourseContentValidationException;
import app.learning2.CourseSummary;
import app.learning2.StudentCourseArchiveDescriptor;
import app.practice.AppUtils;
import collections.ArrayUtils;
import collections.MapCapacity;
import e6.f_2;
import errors.ErrorReporter;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.SetsKt;
import org.json.JSONException;
import org.json.JSONObject;
import shared.SignedArchiveLink;
import text.StringUtils;
import util.Equality;

// The request headers, strict JSON field readers and archive-state parser of the course API.
public final class CourseApi {
    public static final Map<String, String> capabilityHeaders() {
        return Collections.singletonMap("X-Client-Capabilities", "assessment.question_guidance.v1,assessment.recording_review.v1,assessment.sentences.v1,course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1");
    }
    /**
     * The instance id must be 1 to 64 characters of letters, digits, '.', '_', ':' or '-' before
     * it is put in a header.
     */
    public static final Map<String, String> capabilityHeadersChecked(String str) {
        if (Pattern.compile("[A-Za-z0-9._:-]{1,64}").matcher(str).matches()) {
            return MapCapacity.mapOfPairs(new f_2("X-Client-Capabilities", "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1,course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1,learning.device.seven.v1,course.ipa-retained-source.v1,local.learning.compact.v1"), new f_2("X-Client-Instance-Id", str));
        }
        t0_2.o("Failed requirement.");
        return null;
    }
    /**
     * Accepts only Integer or Long values, so 1.0 or "1" is rejected. A missing key throws
     * JSONException from get, which is rethrown unchanged.
     */
    public static final long getLongField(String str, JSONObject jSONObject) {
        try {
            Object obj = jSONObject.get(str);
            if ((obj instanceof Integer) || (obj instanceof Long)) {
                return ((Number) obj).longValue();
            }
            throwInvalidResponse();
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Rejects a value that is not a string or that is blank; the accepted value is returned
     * untrimmed.
     */
    public static final String getStringField(String str, JSONObject jSONObject) {
        try {
            Object obj = jSONObject.get(str);
            String str2 = obj instanceof String ? (String) obj : null;
            if (str2 == null || StringUtils.isBlank(str2)) {
                str2 = null;
            }
            if (str2 != null) {
                return str2;
            }
            throwInvalidResponse();
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    public static final String getUlidField(String str, JSONObject jSONObject) {
        String stringField = getStringField(str, jSONObject);
        // 26 characters of lowercase base32 without i, l, o and u; uppercase is rejected.
        if (AppUtils.matchesRegex("[0-9a-hjkmnp-tv-z]{26}", stringField)) {
            return stringField;
        }
        throwInvalidResponse();
        throw null;
    }
    public static final String getSha256Field(String str, JSONObject jSONObject) {
        String stringField = getStringField(str, jSONObject);
        // Exactly 64 lowercase hex digits; uppercase is rejected.
        if (AppUtils.matchesRegex("[a-f0-9]{64}", stringField)) {
            return stringField;
        }
        throwInvalidResponse();
        throw null;
    }
    /**
     * Always throws; the "throw null" lines after calls to it are never reached.
     */
    public static final void throwInvalidResponse() {
        try {
            throw new CourseContentValidationException(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * Checks an archive-state response against courseEntry and returns a descriptor. It returns
     * null, after reporting, when a field is missing or has the wrong JSON type, when an
     * IllegalArgumentException check fails, or when verified_at does not parse. Every other
     * rejection goes through throwInvalidResponse.
     */
    public static final StudentCourseArchiveDescriptor parseArchiveState(JSONObject jSONObject, CourseSummary courseEntry) {
        String str = courseEntry.publicationId;
        try {
            String stringField = getStringField("state", jSONObject);
            Set setR0 = ArrayUtils.setOf(new String[]{"format", "serializer_revision", "course_id", "publication_id", "content_schema", "content_revision", "published_version", "source_content_sha256", "state"});
            // Each hash branch still confirms with equals, because different strings can share a
            // hash.
            int iHashCode = stringField.hashCode();
            SignedArchiveLink signedArchiveLink = null;
            if (iHashCode != -1281977283) {
                if (iHashCode != -1011416060) {
                    if (iHashCode != 108386723 || !stringField.equals("ready")) {
                        throwInvalidResponse();
                        throw null;
                    }
                    setR0 = SetsKt.plus(setR0, (Iterable) ArrayUtils.setOf(new String[]{"artifact_id", "student_content_sha256", "sha256", "byte_size", "expanded_bytes", "entry_count", "verified_at", "url"}));
                } else if (!stringField.equals("preparing")) {
                    throwInvalidResponse();
                    throw null;
                }
            } else {
                if (!stringField.equals("failed")) {
                    throwInvalidResponse();
                    throw null;
                }
                setR0 = SetsKt.plus(setR0, "code");
            }
            // cloud_transfer is optional and is accepted only in the ready state.
            Set expectedKeys = stringField.equals("ready") && jSONObject.has("cloud_transfer") ? SetsKt.plus(setR0, "cloud_transfer") : setR0;
            Iterator<String> itKeys = jSONObject.keys();
            // The key set must match exactly, so one extra or missing key rejects the whole
            // response.
            if (!b7.m_2.toSet(b7.m_2.asSequence(itKeys)).equals(expectedKeys) || !getStringField("format", jSONObject).equals("STUDENT_COURSE_ARCHIVE_V1") || getLongField("serializer_revision", jSONObject) != 1L) {
                throwInvalidResponse();
                throw null;
            }
            String ulidField = getUlidField("course_id", jSONObject);
            String ulidField2 = getUlidField("publication_id", jSONObject);
            long longField = getLongField("content_schema", jSONObject);
            long longField2 = getLongField("content_revision", jSONObject);
            long longField3 = getLongField("published_version", jSONObject);
            String sha256Field = jSONObject.isNull("source_content_sha256") ? null : getSha256Field("source_content_sha256", jSONObject);
            // content_schema must be 7 or 8, and revision and version must lie in
            // 1..Integer.MAX_VALUE, which keeps the int casts below exact.
            if (!ulidField.equals(courseEntry.courseId) || !ArrayUtils.setOf(new Long[]{7L, 8L}).contains(Long.valueOf(longField)) || 1L > longField2 || longField2 > Integer.MAX_VALUE || 1L > longField3 || longField3 > Integer.MAX_VALUE) {
                throwInvalidResponse();
                throw null;
            }
            // Revision and version are compared only when the entry carries them.
            Number number = courseEntry.contentRevision;
            if (number != null && number.intValue() != longField2) {
                throwInvalidResponse();
                throw null;
            }
            Number number2 = courseEntry.publishedVersion;
            if (number2 != null && number2.intValue() != longField3) {
                throwInvalidResponse();
                throw null;
            }
            // The V2 contract needs schema 8, the entry's publication id and a non-null source
            // hash equal to the entry's. Any other contract needs schema 7, no source hash and a
            // blank or absent publication id on the entry.
            if (Equality.areEqual(courseEntry.packageContract, "PACKAGE_CONTRACT_V2")) {
                if (longField != 8L || !ulidField2.equals(str) || !Equality.areEqual(sha256Field, courseEntry.sourceContentSha256) || sha256Field == null) {
                    throwInvalidResponse();
                    throw null;
                }
            } else if (longField != 7L || sha256Field != null || (str != null && !StringUtils.isBlank(str))) {
                throwInvalidResponse();
                throw null;
            }
            StudentCourseArchiveDescriptor studentCourseArchiveDescriptor = new StudentCourseArchiveDescriptor(stringField, ulidField, ulidField2, (int) longField, (int) longField2, (int) longField3, sha256Field, null, null, null, null, null, null, null, null, null, null);
            if (stringField.equals("preparing")) {
                return studentCourseArchiveDescriptor;
            }
            if (stringField.equals("failed")) {
                String stringField3 = getStringField("code", jSONObject);
                // A failure code outside this list rejects the response.
                if (ArrayUtils.setOf(new String[]{"student_archive_preparation_failed", "student_archive_preparation_interrupted", "student_archive_integrity_failed", "legacy_asset_source_unavailable"}).contains(stringField3)) {
                    return StudentCourseArchiveDescriptor.copy(studentCourseArchiveDescriptor, null, null, null, null, null, null, null, null, stringField3, null, 98303);
                }
                throwInvalidResponse();
                throw null;
            }
            String ulidField3 = getUlidField("artifact_id", jSONObject);
            String stringField4 = getStringField("url", jSONObject);
            long longField4 = getLongField("byte_size", jSONObject);
            long longField5 = getLongField("expanded_bytes", jSONObject);
            long longField6 = getLongField("entry_count", jSONObject);
            String stringField5 = getStringField("verified_at", jSONObject);
            // byte_size must be 22..1073741824, expanded_bytes 1..1073741824 and entry_count
            // 2..10000. The url must be exactly this path built from the entry's authorization id
            // and the artifact id, and verified_at may have at most 40 characters.
            if (22L > longField4 || longField4 >= 1073741825L || 1L > longField5 || longField5 >= 1073741825L || 2L > longField6 || longField6 >= 10001L || !stringField4.equals("/api/v1/student/course-authorizations/" + courseEntry.authorizationId + "/download-archive/" + ulidField3) || stringField5.length() > 40) {
                throwInvalidResponse();
                throw null;
            }
            // The result is discarded; the parse only validates, and a bad value makes the method
            // return null.
            OffsetDateTime.parse(stringField5);
            String sha256Field2 = getSha256Field("sha256", jSONObject);
            String sha256Field3 = getSha256Field("student_content_sha256", jSONObject);
            Long lValueOf = Long.valueOf(longField4);
            Long lValueOf2 = Long.valueOf(longField5);
            Integer numValueOf = Integer.valueOf((int) longField6);
            if (jSONObject.has("cloud_transfer")) {
                JSONObject cloudTransfer = jSONObject.getJSONObject("cloud_transfer");
                signedArchiveLink = CourseDataKt.parseSignedArchiveLink(ulidField3, ulidField2, sha256Field2, cloudTransfer);
            }
            return StudentCourseArchiveDescriptor.copy(studentCourseArchiveDescriptor, ulidField3, sha256Field3, sha256Field2, lValueOf, lValueOf2, numValueOf, stringField5, stringField4, null, signedArchiveLink, 32895);
        } catch (JSONException e2) {
            ErrorReporter.report(e2);
            return null;
        } catch (IllegalArgumentException e3) {
            ErrorReporter.report(e3);
            return null;
        } catch (DateTimeParseException e4) {
            ErrorReporter.report(e4);
            return null;
        }
    }
    public static final Map cacheHeadersLegacy() {
        return Collections.singletonMap("X-Client-Capabilities", "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1,course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1,learning.device.seven.v1,course.ipa-retained-source.v1");
    }
    public static final Map<String, String> capabilityHeadersLegacy() {
        return cacheHeadersLegacy();
    }
    public static final Map<String, String> authHeaders(String token) {
        return Collections.singletonMap("Authorization", "Bearer " + token);
    }
    public static final Map<String, String> headersOf(String capabilities) {
        return Collections.singletonMap("X-Client-Capabilities", capabilities);
    }
    public static final Map<String, String> capabilityHeadersFor(String capabilities) {
        return headersOf(capabilities);
    }
    public static final n7.p_2 buildPackageUrl(String base, String path) {
        return new n7.p_2(app.learning2.ApiClient.buildPackageUrl(base, path));
    }
    public static final n7.p_2 resolveUrl(String base, String path) {
        return buildPackageUrl(base, path);
    }    /**
     * An offset is required. Blank text and text with leading or trailing whitespace give null
     * instead of being trimmed, and so does any parse failure.
     */
    public static final Instant parseIsoInstant(String str) {
        Instant instant = null;
        if (str != null && !StringUtils.isBlank(str)) {
            if (str.equals(StringUtils.trim(str).toString())) {
                Object result;
                try {
                    result = OffsetDateTime.parse(str, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
                } catch (Throwable th) {
                    result = new e6.g_2(th);
                }
                if (!(result instanceof e6.g_2)) {
                    instant = (Instant) result;
                }
            }
        }
        return instant;
    }
    // Known only when expires_at is an ISO instant with an offset; anything else leaves the account's expiry unconfirmed.
    public static final boolean parseUserFlag(JSONObject user) {
        Object expiresAt = user.opt("expires_at");
        return parseIsoInstant(expiresAt instanceof String ? (String) expiresAt : null) != null;
    }
    // The headers every student request carries: the base capability list.
    public static final Map<String, String> extraHeaders() {
        return cacheHeadersLegacy();
    }
    /**
     * The returned list is backed by the array; a call with no arguments gives the shared empty
     * list.
     */
    public static java.util.List listOf(Object... elements) {
        return elements.length > 0 ? java.util.Arrays.asList(elements) : f6.r_2.empty;
    }
    /**
     * A missing key gives false, an explicit null gives true, and a value counts only when it is a
     * string that parseIsoInstant accepts.
     */
    public static final boolean hasValidExpiry(JSONObject jSONObject) {
        if (!jSONObject.has("expires_at")) {
            return false;
        }
        if (!jSONObject.isNull("expires_at")) {
            Object objOpt = jSONObject.opt("expires_at");
            String str = objOpt instanceof String ? (String) objOpt : null;
            if ((str != null ? parseIsoInstant(str) : null) == null) {
                return false;
            }
        }
        return true;
    }
    // One course per course id, the first one kept, in list order.
    public static final java.util.List distinctByKey(java.util.List courses) {
        java.util.HashSet<String> seen = new java.util.HashSet<>();
        java.util.ArrayList<Object> result = new java.util.ArrayList<>();
        for (Object course : courses) {
            if (seen.add(((CourseSummary) course).id)) {
                result.add(course);
            }
        }
        return result;
    }
    public static final g6.b_2 newListBuilder() {
        return new g6.b_2(10);
    }
    public static final g6.b_2 buildList(g6.b_2 list) {
        list.ensureMutable();
        list.readOnly = true;
        return list.length > 0 ? list : g6.b_2.emptyInstance;
    }
    public static final java.util.List toCourseList(g6.b_2 list) {
        return list;
    }
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
