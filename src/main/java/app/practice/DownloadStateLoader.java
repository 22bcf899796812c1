/*
 * Builds, for AssessmentViewModel, the data shown for a signed-in user, picked by mode. Modes 0
 * and 1 load practice history or assessment results from the encrypted local store through the
 * API. Mode 2 works out, for each course in the bootstrap payload, whether a local copy is
 * missing, current or outdated. It does this by comparing the cached key with the key the course
 * now expects. g creates a fresh loader carrying the same view model, payload and mode plus the
 * given continuation, and runs r on that loader.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.CourseCache;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.EncryptedLocalStore;
import app.learning2.EntryStatus;
import app.learning2.LearningApi;
import app.learning2.ManifestActivationSnapshot;
import app.learning2.StudentCourseArchiveDescriptor;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class DownloadStateLoader extends k6.i_2 implements t6.l_2 {
    /**
     * 0 loads practice history, 1 loads assessment results, and any other value builds the
     * per-course download map.
     */
    public final int mode;
    public final AssessmentViewModel viewModel;
    public final BootstrapPayload bundle;

    /**
     * The payload-first argument order is the only way to get mode 2; the other constructor takes
     * the mode explicitly.
     */
    public DownloadStateLoader(BootstrapPayload bootstrapPayload, AssessmentViewModel assessmentViewModel, i6.c_2 continuation) {
        super(1, continuation);
        this.mode = 2;
        this.bundle = bootstrapPayload;
        this.viewModel = assessmentViewModel;
    }

    public DownloadStateLoader(AssessmentViewModel assessmentViewModel, BootstrapPayload bootstrapPayload, i6.c_2 continuation, int i) {
        super(1, continuation);
        this.mode = i;
        this.viewModel = assessmentViewModel;
        this.bundle = bootstrapPayload;
    }

    @Override
    public final Object g(Object obj) {
        // Each branch copies this loader with the new continuation and starts it with e6.l_2.a as
        // input, so this instance itself is never resumed.
        switch (this.mode) {
            case 0:
                i6.c_2 continuation = (i6.c_2) obj;
                return new DownloadStateLoader(this.viewModel, this.bundle, continuation, 0).r(e6.l_2.a);
            case 1:
                i6.c_2 continuation2 = (i6.c_2) obj;
                return new DownloadStateLoader(this.viewModel, this.bundle, continuation2, 1).r(e6.l_2.a);
            default:
                i6.c_2 continuation3 = (i6.c_2) obj;
                return new DownloadStateLoader(this.bundle, this.viewModel, continuation3).r(e6.l_2.a);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.mode) {
            case 0:
                a.a_2.T(obj);
                EncryptedLocalStore localStore = this.viewModel.localStore;
                String str = this.bundle.user.id;
                LearningApi learningApi = this.viewModel.api;
                learningApi.getClass();
                return localStore.loadPracticeHistory(str, learningApi);
            case 1:
                a.a_2.T(obj);
                AssessmentViewModel assessmentViewModel = this.viewModel;
                return assessmentViewModel.localStore.loadAssessmentResults(this.bundle.user.id, assessmentViewModel.api);
            default:
                a.a_2.T(obj);
                BootstrapPayload bootstrapPayload = this.bundle;
                Iterable iterable = bootstrapPayload.courses;
                // Initial capacity never goes below 16, even for an empty course list.
                int iW0 = f6.v_2.W0(f6.n_2.x0(iterable));
                if (iW0 < 16) {
                    iW0 = 16;
                }
                Map linkedHashMap = new LinkedHashMap(iW0);
                // Keys are authorization ids; if two courses share one, the later status replaces
                // the earlier value and the key keeps its first position.
                for (CourseSummary course : (Iterable<CourseSummary>) iterable) {
                    String str2 = course.authorizationId;
                    CourseCache courseCache = this.viewModel.courseCache;
                    String str3 = bootstrapPayload.user.id;
                    courseCache.getClass();
                    str3.getClass();
                    ManifestActivationSnapshot snapshot = courseCache.database.getActiveCourse(str3, course.authorizationId);
                    EntryStatus entryStatus;
                    // A course with no active record for this user in the course cache is
                    // NotDownloaded.
                    if (snapshot == null) {
                        entryStatus = EntryStatus.NotDownloaded;
                    } else {
                        String str4 = snapshot.cacheKey;
                        StudentCourseArchiveDescriptor archive = course.archive;
                        String expectedKey = null;
                        String archiveId;
                        if (archive != null) {
                            // A ready archive is the only kind that supplies an id; any other
                            // state is treated as if there were no archive.
                            if (!u6.j_2.a(archive.state, "ready")) {
                                archive = null;
                            }
                            if (archive != null) {
                                archiveId = archive.archiveId();
                            } else {
                                archiveId = null;
                            }
                        } else {
                            archiveId = null;
                        }
                        // The expected key falls back from the ready archive id, to the
                        // publication id when J0 rejects it, to "legacy-v1"; e.g. no archive and a
                        // null publication id expect "legacy-v1".
                        if (archiveId == null) {
                            String publicationId = course.packagePublicationId;
                            if (publicationId != null && !c7.l_2.J0(publicationId)) {
                                expectedKey = publicationId;
                            }
                            if (expectedKey == null) {
                                expectedKey = "legacy-v1";
                            }
                        } else {
                            expectedKey = archiveId;
                        }
                        // A cache key of the form "<archiveId>:<uuid>" also counts as current.
                        boolean scopedMatch = false;
                        // Checked only when a ready archive id exists, so courses on publication
                        // or legacy keys need an exact match.
                        if (archiveId != null && c7.s_2.u0(str4, archiveId.concat(":"), false)) {
                            String strP0 = c7.l_2.P0(str4, archiveId.concat(":"));
                            Object isUuid;
                            try {
                                // The suffix must survive a UUID round trip unchanged;
                                // UUID.toString writes lowercase, so an uppercase suffix fails,
                                // and a parse error is caught and counts as false.
                                isUuid = u6.j_2.a(UUID.fromString(strP0).toString(), strP0);
                            } catch (Throwable th) {
                                isUuid = new e6.g_2(th);
                            }
                            if (isUuid instanceof e6.g_2) {
                                isUuid = Boolean.FALSE;
                            }
                            if ((Boolean) isUuid) {
                                scopedMatch = true;
                            }
                        }
                        // An exact key match or a scoped match gives Stored; anything else with a
                        // snapshot gives UpdateAvailable.
                        entryStatus = !str4.equals(expectedKey) && !scopedMatch ? EntryStatus.UpdateAvailable : EntryStatus.Stored;
                    }
                    // Each entry starts with zero times and counts and no message; only the status
                    // differs between courses.
                    linkedHashMap.put(str2, new CourseDownloadState(entryStatus, 0L, 0L, 0, 0, null, 62));
                }
                return linkedHashMap;
        }
    }
}
