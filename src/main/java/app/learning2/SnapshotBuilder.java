/*
 * Builds a CourseDownloadInspection from a parsed course manifest, or returns null when the
 * manifest's learning memory belongs to another account. invoke binds a fresh instance to the
 * given continuation and runs invokeSuspend at once. invokeSuspend has no suspension point, so it
 * returns its result directly. The body may swap in a manifest rebuilt on top of the cached
 * archive. It then derives the download size, the entry count, whether the network is metered,
 * whether a stored publication differs and whether the payload is unchanged, using the
 * repository's offline database and connectivity service.
 */
package app.learning2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

import app.course.CourseDataKt;
import app.learning3.ProtocolUtil;
import text.Charsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import k6.i_2;
import kotlin.jvm.functions.Function1;
import u6.Intrinsics;

public final class SnapshotBuilder extends i_2 implements Function1 {
    /**
     * May be null. When present, its server JSON is the baseline for the unchanged-payload check.
     */
    public final ServerManifestPayload reusableSource;
    /**
     * May be null. A byteSize on it overrides the local size estimate, and the descriptor is
     * handed through to the result.
     */
    public final StudentCourseArchiveDescriptor remoteArchive;
    /**
     * When true, the UTF-8 length of the raw payload joins the size estimate. It has no effect
     * when the remote archive supplies a size.
     */
    public final boolean countPayloadBytes;
    public final String accountId;
    public final CourseCache repository;
    public final CourseSummary course;
    public final ManifestActivationSnapshot localSnapshot;
    public final ParsedManifestResponse source;
    /**
     * May be null. It is the archive candidate for reuse and is passed to the result unchanged.
     */
    public final CachedCourseManifest cachedSnapshot;

    public SnapshotBuilder(ParsedManifestResponse parsedManifestResponse, String str, CachedCourseManifest cachedCourseManifest, CourseCache repository, StudentCourseArchiveDescriptor remoteArchive, boolean z, CourseSummary course, ManifestActivationSnapshot localSnapshot, ServerManifestPayload reusableSource, Continuation continuation) {
        super(1, continuation);
        this.source = parsedManifestResponse;
        this.accountId = str;
        this.cachedSnapshot = cachedCourseManifest;
        this.repository = repository;
        this.remoteArchive = remoteArchive;
        this.countPayloadBytes = z;
        this.course = course;
        this.localSnapshot = localSnapshot;
        this.reusableSource = reusableSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call builds a new instance from the same captured values rather than reusing this
        // one, so the final fields are only read.
        return new SnapshotBuilder(this.source, this.accountId, this.cachedSnapshot, this.repository, this.remoteArchive, this.countPayloadBytes, this.course, this.localSnapshot, this.reusableSource, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CourseCache repository = this.repository;
            OfflineCourseDatabase offlineCourseDatabase = repository.database;
            CourseDataKt.throwOnFailure(obj);
            ParsedManifestResponse parsedManifestResponse = this.source;
            JSONObject jSONObject = parsedManifestResponse.raw;
            CachedCourseManifest cachedCourseManifest = parsedManifestResponse.manifest;
            DeviceLearningMemorySnapshot deviceLearningMemorySnapshot = cachedCourseManifest.deviceLearningMemory;
            String str = this.accountId;
            // A manifest with no learning memory is accepted for any account. One with memory must
            // match accountId; otherwise control falls to the account message at the end and the
            // method returns null.
            if (deviceLearningMemorySnapshot == null || deviceLearningMemorySnapshot.accountId.equals(str)) {
                JSONObject jSONObject3 = null;
                // When the parsed response says teaching was reused, the parsed manifest is kept
                // as is and the cached archive is not consulted.
                if (!parsedManifestResponse.teachingReused) {
                    CachedCourseManifest cachedCourseManifest2 = this.cachedSnapshot;
                    // The cached archive is reused only when it describes the same published content
                    if ((cachedCourseManifest2 != null ? cachedCourseManifest2.archiveReceipt : null) != null && Intrinsics.areEqual(cachedCourseManifest2.contentVersionId, cachedCourseManifest.contentVersionId) && cachedCourseManifest2.contentRevision == cachedCourseManifest.contentRevision && cachedCourseManifest2.publishedVersion == cachedCourseManifest.publishedVersion && Intrinsics.areEqual(cachedCourseManifest2.contentSha256, cachedCourseManifest.contentSha256)) {
                        DeviceLearningMemorySnapshot deviceLearningMemorySnapshot2 = cachedCourseManifest.deviceLearningMemory;
                        if (deviceLearningMemorySnapshot2 != null && !deviceLearningMemorySnapshot2.accountId.equals(str)) {
                            androidx.lifecycle.t0_2.o("Memory snapshot belongs to another account");
                            return null;
                        }
                        CachedArchiveReceipt cachedArchiveReceipt = cachedCourseManifest2.archiveReceipt;
                        // The normalized payload is rebuilt against the cached receipt's assets
                        // and descriptor. The result replaces the parsed manifest for everything
                        // below, including entries, the cache key and the hash comparisons.
                        CachedCourseManifest buildCourseFromPayload = CourseDataKt.buildCourseFromPayload(CourseDataKt.normalizeCourseContent(jSONObject), cachedArchiveReceipt.assets, cachedArchiveReceipt.descriptor, ProtocolUtil.toManifestRequest(cachedCourseManifest), jSONObject, cachedCourseManifest);
                        CachedArchiveReceipt cachedArchiveReceipt2 = buildCourseFromPayload.archiveReceipt;
                        // The rebuilt receipt takes the cached receipt's installation id, so both
                        // carry the same installation id.
                        cachedCourseManifest = CachedCourseManifest.copy(buildCourseFromPayload, null, null, null, null, CachedArchiveReceipt.withInstallationId(cachedArchiveReceipt2, cachedArchiveReceipt.installationId), null, null, 1966079);
                    }
                }
                List buildEntries = repository.buildEntries(cachedCourseManifest);
                StudentCourseArchiveDescriptor remoteArchive = this.remoteArchive;
                Long l;
                long j2;
                // A byte size already known from the remote archive descriptor takes precedence over
                // the estimate below.
                if (remoteArchive != null && (l = remoteArchive.byteSize) != null) {
                    j2 = l.longValue();
                } else {
                    long j = 0;
                    long j3;
                    if (this.countPayloadBytes) {
                        String jSONObject2 = jSONObject.toString();
                        byte[] bytes = jSONObject2.getBytes(Charsets.UTF_8);
                        j3 = bytes.length;
                    } else {
                        j3 = 0;
                    }
                    Iterator it = buildEntries.iterator();
                    while (it.hasNext()) {
                        Long entrySize = ((CourseAsset) it.next()).byteSize;
                        // Entries of unknown size are counted as 64 KiB
                        j += entrySize != null ? entrySize.longValue() : 65536L;
                    }
                    // Example: with a 2,000-byte payload counted and two entries, one of 10,000
                    // bytes and one of unknown size, the estimate is 2,000 + 10,000 + 65,536 =
                    // 77,536 bytes. The payload is measured in bytes, so a two-byte UTF-8
                    // character adds 2.
                    j2 = j3 + j;
                }
                // The entry count is taken whichever way the size was found.
                int size = buildEntries.size();
                ConnectivityManager connectivityManager = (ConnectivityManager) repository.appContext.getSystemService("connectivity");
                Network activeNetwork = connectivityManager.getActiveNetwork();
                // Starts as metered and becomes unmetered only when an active network reports
                // NET_CAPABILITY_NOT_METERED. No active network, or no capabilities, leaves it
                // metered.
                boolean z4 = true;
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        z4 = true ^ networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                    }
                }
                CourseSummary course = this.course;
                String findPublicationId = offlineCourseDatabase.findPublicationId(str, course.authorizationId);
                // True only when a publication id is already stored for this account and
                // authorization, and either that id differs from the new manifest's cache key or
                // its stored manifest hash differs. No stored id gives false.
                boolean z5 = findPublicationId != null && (!findPublicationId.equals(CourseDataKt.buildCacheKey(cachedCourseManifest)) || !Intrinsics.areEqual(offlineCourseDatabase.findManifestHash(str, course.authorizationId, findPublicationId), cachedCourseManifest.manifestHash));
                // The payload counts as unchanged when it matches the stored one in every key but "generated_at"
                boolean z;
                if (!parsedManifestResponse.sourceUnchanged) {
                    z = false;
                    // Without a reusable source or its server JSON, the flag stays false.
                    ServerManifestPayload serverManifestPayload = this.reusableSource;
                    if (serverManifestPayload != null) {
                        jSONObject3 = serverManifestPayload.server;
                    }
                    if (jSONObject3 != null) {
                        Iterator<String> keys = jSONObject3.keys();
                        LinkedHashSet minusFirst = w6.a_2.L(b7.m_2.p0(b7.m_2.h0(keys)), "generated_at");
                        Iterator<String> keys2 = jSONObject.keys();
                        // The key sets are compared first, so every key looked up below exists in
                        // both objects and get cannot fail on a missing key. The loop stops at the
                        // first value that differs deeply.
                        if (minusFirst.equals(w6.a_2.L(b7.m_2.p0(b7.m_2.h0(keys2)), "generated_at"))) {
                            z = true;
                            Iterator it2 = minusFirst.iterator();
                            while (it2.hasNext()) {
                                String str4 = (String) it2.next();
                                if (!CourseDataKt.jsonDeepEquals(jSONObject3.get(str4), jSONObject.get(str4))) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // The parser already judged the source unchanged, so no comparison is made.
                    z = true;
                }
                // The original cachedSnapshot is passed here, not the possibly rebuilt manifest,
                // which goes in as the first argument.
                return new CourseDownloadInspection(cachedCourseManifest, jSONObject, j2, size, z4, z5, remoteArchive, this.localSnapshot, this.cachedSnapshot, z, parsedManifestResponse.snapshotClockOnly);
            }
            androidx.lifecycle.t0_2.o("Memory snapshot belongs to another account");
            return null;
        } catch (Throwable th) {
            // rethrow never returns, and the caught throwable itself propagates unwrapped. The
            // outer throw is there only for Java's reachability rules.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
