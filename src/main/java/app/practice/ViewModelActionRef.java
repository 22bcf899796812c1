/*
 * Maps an action id onto work on the AssessmentViewModel held in the inherited field e, so one
 * reference class serves many parameterless view model actions. Many ids forward to a single view
 * model method, while the rest do their work inline. Ids 6 and 7 share a guard chain ending in
 * busyGate().acquire(), store the acquired tracker in activeChoice and hand a coroutine block to
 * e7.b0_2.u; ids 2 and 13 capture the view model's epoch before handing off their own blocks. Id
 * 11 opens the home study target and id 14 wipes the current owner's local course data.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseCache;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.LearningApi;
import app.learning2.StudentAssessmentArrangement;
import app.panel.SyncCoroutine;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zero-argument reference whose actionId selects an action on the AssessmentViewModel held in e.
 * Several ids share an action. Ids 1, 4, 5 and 8 cancel the notification result navigation. Ids 3 and 10
 * refresh the assessments. Ids 22 and 24
 * clear the dialog. Id 28 logs out. Ids 26 and 27, and any id not listed, navigate back.
 */
public final class ViewModelActionRef extends u6.h_2 implements t6.a_2 {
    public final int actionId;

    /**
     * All arguments except actionId go unchanged to the u6.h_2 constructor; actionId alone selects
     * the branch in a().
     */
    public ViewModelActionRef(
            int arity, Object owner, Class childOwnerClass, String name, String signature, int flags, int extraFlags, int actionId) {
        super(arity, owner, childOwnerClass, name, signature, flags, extraFlags);
        this.actionId = actionId;
    }

    @Override
    public final Object a() {
        switch (actionId) {
            case 0:
                ((AssessmentViewModel) this.e).refreshNotifications();
                break;
            case 1:
                ((AssessmentViewModel) this.e).cancelNotificationResultNavigation();
                break;
            case 2:
                final AssessmentViewModel assessmentViewModel2 = (AssessmentViewModel) this.e;
                // Nothing happens when there are no unread items or no current user; otherwise
                // epoch is read once so FetchListener and RefreshTask receive the same value.
                if (((Number) assessmentViewModel2.unreadCount.getValue()).intValue() != 0) {
                    final String chapterId = assessmentViewModel2.currentUserId();
                    if (chapterId != null) {
                        final long id = assessmentViewModel2.epoch;
                        final FetchListener fetchListener = new FetchListener(assessmentViewModel2, chapterId, id, 0);
                        // refreshingNotifications is set true before the block is handed to
                        // e7.b0_2.u, not inside it.
                        assessmentViewModel2.refreshingNotifications.setValue(true);
                        e7.b0_2.u(androidx.lifecycle.o0_2.g(assessmentViewModel2), null, null, new RefreshTask(fetchListener, assessmentViewModel2, chapterId, id, null), 3);
                    }
                }
                break;
            case 3:
                ((AssessmentViewModel) this.e).refreshAssessments();
                break;
            case 4:
                ((AssessmentViewModel) this.e).cancelNotificationResultNavigation();
                break;
            case 5:
                ((AssessmentViewModel) this.e).cancelNotificationResultNavigation();
                break;
            case 6:
                final AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.e;
                final StudentAssessmentArrangement value = assessmentViewModel.notificationArrangement.getValue();
                // Four guards must all pass before anything changes: an arrangement that canStart,
                // a view model that is not busy, a question state that is a LineSpan, and a
                // non-null result from busyGate().acquire().
                if (value == null || !value.canStart) {
                    break;
                }
                if (assessmentViewModel.isBusy()) {
                    break;
                }
                if (!(assessmentViewModel.getQuestionState() instanceof LineSpan)) {
                    break;
                }
                // If acquire returns null the action stops with activeChoice unchanged.
                final OffsetTracker recordPlayer3 = assessmentViewModel.busyGate().acquire();
                if (recordPlayer3 == null) {
                    break;
                }
                // activeChoice is set to the acquired tracker before the SyncCoroutine, built with
                // tag 18, is handed off with the same tracker and arrangement.
                assessmentViewModel.activeChoice = recordPlayer3;
                e7.b0_2.u(androidx.lifecycle.o0_2.g(assessmentViewModel), null, null, new SyncCoroutine(assessmentViewModel, recordPlayer3, value, null, 18), 3);
                break;
            case 7:
                final AssessmentViewModel assessmentViewModel3 = (AssessmentViewModel) this.e;
                final StudentAssessmentArrangement studentAssessmentArrangement3 = assessmentViewModel3.notificationArrangement.getValue();
                // Follows the same guard chain as id 6, except that a non-null resultAttemptId
                // replaces the canStart check.
                if (studentAssessmentArrangement3 != null) {
                    final String resultAttemptId2 = studentAssessmentArrangement3.resultAttemptId;
                    if (resultAttemptId2 != null) {
                        if (assessmentViewModel3.isBusy()) {
                        } else {
                            if (!(assessmentViewModel3.getQuestionState() instanceof LineSpan)) {
                            } else {
                                // The arrangement id is read before acquire, and fetchResult later
                                // receives the tracker, the attempt id, true and that id.
                                final String id4 = studentAssessmentArrangement3.id;
                                final OffsetTracker recordPlayer2 = assessmentViewModel3.busyGate().acquire();
                                if (recordPlayer2 == null) {
                                    break;
                                }
                                assessmentViewModel3.activeChoice = recordPlayer2;
                                // The block handed off ignores its scope argument and calls
                                // RecordSyncJob.INSTANCE.fetchResult with the continuation it
                                // receives.
                                e7.b0_2.u(androidx.lifecycle.o0_2.g(assessmentViewModel3), null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> RecordSyncJob.INSTANCE.fetchResult(assessmentViewModel3, recordPlayer2, resultAttemptId2, true, id4, (kotlin.coroutines.Continuation) continuation), 3);
                            }
                        }
                    }
                }
                break;
            case 8:
                ((AssessmentViewModel) this.e).cancelNotificationResultNavigation();
                break;
            case 9:
                ((AssessmentViewModel) this.e).refreshDailyHomeworks();
                break;
            case 10:
                ((AssessmentViewModel) this.e).refreshAssessments();
                break;
            case 11:
                final AssessmentViewModel assessmentViewModel7 = (AssessmentViewModel) this.e;
                final HomeStudyContinuation targetTask = assessmentViewModel7.homeStudyContinuation();
                // A missing continuation, a load state that is not ReadyState2 or a null bootstrap
                // ends the action without loading anything.
                if (targetTask == null) {
                    break;
                }
                final String chapterId3 = targetTask.chapterId;
                final CurrentState loadState = assessmentViewModel7.currentState();
                final ReadyState2 readyState2 = loadState instanceof ReadyState2 ? (ReadyState2) loadState : null;
                if (readyState2 == null) {
                    break;
                }
                final BootstrapPayload bootstrapPayload3 = readyState2.bootstrap;
                if (bootstrapPayload3 == null) {
                    break;
                }
                // the course is taken only when exactly one course matches the task
                CourseSummary earliest = null;
                boolean courseMatched = false;
                final Iterator iterator2 = bootstrapPayload3.courses.iterator();
                while (iterator2.hasNext()) {
                    final Object next = iterator2.next();
                    if (!targetTask.matches((CourseSummary) next)) {
                        continue;
                    }
                    // Example: with courses A, B and C where A and C match, A is taken first, then
                    // C resets earliest to null and the loop stops, so the action ends.
                    if (courseMatched) {
                        earliest = null;
                        break;
                    }
                    earliest = (CourseSummary) next;
                    courseMatched = true;
                }
                if (earliest == null) {
                    break;
                }
                // likewise, the cached chapter is taken only when exactly one chapter has the task's id
                CachedChapter chapter = null;
                // No manifest, null chapters, no chapter with the id, or two chapters with it all
                // leave chapter null.
                final CachedCourseManifest cachedCourseManifest2 = assessmentViewModel7.getCachedManifest(earliest);
                if (cachedCourseManifest2 != null) {
                    final Iterable iterable2 = cachedCourseManifest2.chapters;
                    if (iterable2 != null) {
                        boolean chapterMatched = false;
                        final Iterator chapterIterator = iterable2.iterator();
                        while (chapterIterator.hasNext()) {
                            final Object candidate = chapterIterator.next();
                            if (!Intrinsics.areEqual(((CachedChapter) candidate).chapterId, chapterId3)) {
                                continue;
                            }
                            if (chapterMatched) {
                                chapter = null;
                                break;
                            }
                            chapter = (CachedChapter) candidate;
                            chapterMatched = true;
                        }
                    }
                }
                // A null chapter falls back to loadChapter with the matched course; a found
                // chapter opens review once initialLearningComplete is set, otherwise study.
                if (chapter == null) {
                    assessmentViewModel7.loadChapter(chapterId3, earliest);
                } else {
                    if (chapter.initialLearningComplete) {
                        assessmentViewModel7.openChapterReview(earliest, chapter);
                    } else {
                        assessmentViewModel7.openChapterStudy(earliest, chapter);
                    }
                }
                break;
            case 12:
                ((AssessmentViewModel) this.e).refreshLearningReport();
                break;
            case 13:
                final AssessmentViewModel assessmentViewModel8 = (AssessmentViewModel) this.e;
                // Nothing happens while a sync is running or when there is no current user; a
                // missing access token instead sets sign-in required.
                if (assessmentViewModel8.currentSyncState() == SyncState.Syncing) {
                } else {
                    if (assessmentViewModel8.accessToken() == null) {
                        assessmentViewModel8.setSignInRequired(true);
                    } else {
                        final String ownerId = assessmentViewModel8.currentUserId();
                        if (ownerId != null) {
                            final long epoch = assessmentViewModel8.epoch;
                            // syncState, syncError and the notice are all set before SyncRunner is
                            // handed off with the epoch captured above.
                            assessmentViewModel8.syncState.setValue(SyncState.Syncing);
                            assessmentViewModel8.syncError.setValue(null);
                            assessmentViewModel8.setNotice(null);
                            e7.b0_2.u(androidx.lifecycle.o0_2.g(assessmentViewModel8), null, null, new SyncRunner(epoch, null, ownerId, assessmentViewModel8), 3);
                        }
                    }
                }
                break;
            case 14:
                    // Runs only when there is a current user id, which keys the generation
                    // counter, the store entry, the course directory and each removed course
                    // record.
                    final AssessmentViewModel assessmentViewModel9 = (AssessmentViewModel) this.e;
                    final String chapterId2 = assessmentViewModel9.currentUserId();
                    if (chapterId2 != null) {
                        // bump the owner's cache generation and wipe its cached files
                        final CourseCache courseCache = assessmentViewModel9.courseCache;
                        final ConcurrentHashMap generations = courseCache.progressMap;
                        final app.learning2.CacheLambdas counterFactory = new app.learning2.CacheLambdas(5);
                        ((AtomicLong) generations.computeIfAbsent(chapterId2, new MappingFunction(counterFactory, 4))).incrementAndGet();
                        courseCache.store.put(chapterId2, f6.t_2.d);
                        // The directory goes to p6.i_2.V0 and is then created again with mkdirs,
                        // so the owner still has a course directory afterwards.
                        p6.i_2.V0(courseCache.courseDir(chapterId2));
                        courseCache.courseDir(chapterId2).mkdirs();
                        // the installed courses' records go with their files, as a single course's delete drops them
                        for (CachedCourseManifest manifest : assessmentViewModel9.downloadedCourses()) courseCache.database.removeCourse(chapterId2, manifest.courseId);
                        assessmentViewModel9.setManifests(f6.r_2.d);
                        assessmentViewModel9.setCachedCourseIds(f6.r_2.d);
                        final Map x1 = assessmentViewModel9.downloadStates();
                        final Map value2 = new LinkedHashMap<>(f6.v_2.W0(x1.size()));
                        // Every existing key keeps its place in the new LinkedHashMap but gets a
                        // fresh CourseDownloadState built with mask 63; e.g. states for two course
                        // ids become two reset entries.
                        for (Map.Entry entry : (Set<Map.Entry>) x1.entrySet()) {
                            value2.put(entry.getKey(), new CourseDownloadState(null, 0L, 0L, 0, 0, null, 63));
                        }
                        assessmentViewModel9.setDownloadStates(value2);
                        final Long l = 0L;
                        // The cached byte count is set to 0 and the message shown only after the
                        // manifests, ids and download states have been reset.
                        assessmentViewModel9.cachedBytes.setValue(l);
                        assessmentViewModel9.showMessage("\u672c\u5730\u8bfe\u7a0b\u8d44\u6599\u5df2\u6e05\u7406\uff0c\u9700\u8981\u65f6\u53ef\u91cd\u65b0\u4e3b\u52a8\u4e0b\u8f7d");
                    }
                break;
            case 15:
                final AssessmentViewModel assessmentViewModel10 = (AssessmentViewModel) this.e;
                assessmentViewModel10.getClass();
                // Both avatar ids hand runAvatarAction a RecorderFunction bound to the view
                // model's api and naming the LearningApi method, with tag 5 here and 6 for the
                // reset.
                assessmentViewModel10.runAvatarAction(new RecorderFunction(2, assessmentViewModel10.api, LearningApi.class, "randomizeAvatar", "randomizeAvatar(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 5));
                break;
            case 16:
                final AssessmentViewModel assessmentViewModel11 = (AssessmentViewModel) this.e;
                assessmentViewModel11.getClass();
                assessmentViewModel11.runAvatarAction(new RecorderFunction(2, assessmentViewModel11.api, LearningApi.class, "resetAvatar", "resetAvatar(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 6));
                break;
            case 17:
                final AssessmentViewModel assessmentViewModel4 = (AssessmentViewModel) this.e;
                // resourceRequestId is raised by one, e.g. from 4 to 5, before the agreement
                // reader state is cleared.
                assessmentViewModel4.resourceRequestId += 1L;
                assessmentViewModel4.agreementReaderState.setValue(null);
                break;
            case 18:
                ((AssessmentViewModel) this.e).refreshTeacherContact();
                break;
            case 19:
                ((AssessmentViewModel) this.e).ensureTeacherContact();
                break;
            case 20:
                ((AssessmentViewModel) this.e).clearTeacherContact();
                break;
            case 21:
                ((AssessmentViewModel) this.e).toggleMode();
                break;
            case 22:
                ((AssessmentViewModel) this.e).dismissDownloadPlan();
                break;
            case 23:
                ((AssessmentViewModel) this.e).confirmCourseDownload();
                break;
            case 24:
                ((AssessmentViewModel) this.e).dismissDownloadPlan();
                break;
            case 25:
                final AssessmentViewModel assessmentViewModel6 = (AssessmentViewModel) this.e;
                // The answer, notice and card result are reset before resetSession runs.
                assessmentViewModel6.clearAnswer();
                assessmentViewModel6.setNotice(null);
                assessmentViewModel6.setCardResult(CardResult.INSTANCE);
                assessmentViewModel6.resetSession();
                break;
            case 26:
                ((AssessmentViewModel) this.e).navigateBack();
                break;
            case 27:
                ((AssessmentViewModel) this.e).navigateBack();
                break;
            case 28:
                ((AssessmentViewModel) this.e).logout();
                break;
            default:
                ((AssessmentViewModel) this.e).navigateBack();
        }
        return Unit.INSTANCE;
    }
}
