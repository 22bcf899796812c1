package app.practice

import app.learning2.ApiException
import app.learning2.CachedChapter
import app.learning2.CachedCourseManifest
import app.learning2.CourseSummary
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// 先尝试本地恢复，再尝试在设备上开始；两者都不行时交给服务器开始会话。
private class SyncWorkflow(
    private val owner: AssessmentViewModel,
    private val lessonId: Long,
    private val lessonRef: AccountPublicationGeneration,
    private val session: SelectedWordReview?,
    private val cache: LearningTarget,
    private val callback: CachedCourseManifest,
    private val deadline: Long,
    private val wordRequest: CourseSummary,
    private val keyRequest: CachedChapter
) {
suspend operator fun invoke() {
            val result = runCatching {
                // Local restore is tried only when no review is selected. With one, it counts as
                // not restored.
                val restoredLocal = if (session == null) owner.loadProfile(cache, lessonRef, OwnsEntryFunction(owner, lessonId, lessonRef, 2)) else false
                AssessmentViewModel.h0(deadline, "local_restore_checked")
                val started = !restoredLocal && owner.syncCourseState(
                    cache,
                    callback,
                    lessonRef,
                    OwnsEntryFunction(owner, lessonId, lessonRef, 1)
                )
                AssessmentViewModel.h0(deadline, "device_start_checked")
                // A selected word review never falls back to a server start, so that case fails
                // with a user-facing message.
                if (!restoredLocal && !started) {
                    if (session != null) {
                        throw IllegalArgumentException("当前课程资料暂不能开始指定词汇复习，请联网更新课程资料后重试。")
                    }
                    AssessmentViewModel.h0(deadline, "server_start_needed")
                    owner.runAccountTask(
                        lessonRef.accountId,
                        lessonRef.accountSessionEpoch,
                        block = RefreshTask(7, lessonId, owner, cache, lessonRef)
                    )
                }
            }
            // Success and failure handling act only while ownsEntry returns true for this lesson and
            // reference.
            result.getOrNull()?.let {
                if (AssessmentViewModel.ownsEntry(lessonId, lessonRef, owner)) {
                    owner.setError(null)
                }
            }
            result.exceptionOrNull()?.let { error ->
                if (AssessmentViewModel.ownsEntry(lessonId, lessonRef, owner)) {
                    // Only a 409 carrying one of these readiness codes brings the outline back, with
                    // the server message shown. Other errors go to k0 or showError.
                    val conflictDetail = if (
                        error is ApiException &&
                        error.statusCode == 409 &&
                        error.errorCode in arrayOf(
                            "learning_review_not_ready",
                            "learning_posttest_not_ready",
                            "learning_new_words_complete",
                            "learning_simulation_not_ready"
                        )
                    ) {
                        error.message
                    } else {
                        null
                    }
                    // A login review with nothing to review starts the entry it was asked for.
                    if (conflictDetail != null && cache.mode == "login_review") {
                        owner.continueOriginal()
                    } else if (conflictDetail != null) {
                        owner.setError(conflictDetail)
                        owner.setNotice(null)
                        owner.setOutcome(
                            CourseOutline(
                                wordRequest,
                                callback,
                                keyRequest.chapterId,
                                null
                            )
                        )
                    } else if (AssessmentViewModel.isConnectionFailure(error) && session == null) {
                        owner.showOfflineStart(cache)
                    } else {
                        owner.showError(error)
                    }
                }
            }
            // This cleanup runs after both success and failure. startingEntryId is cleared only if it still
            // holds this lesson.
            AssessmentViewModel.h0(deadline, "finished")
            if (owner.startingEntryId == lessonId) {
                owner.startingEntryId = null
                if (owner.accepts(lessonRef)) {
                    owner.setLoading(false)
                }
            }
}
}

// the study to continue from the home (继续学习): the chapter and its progress, kept for the account (ExamActionTask
// kind 18) as the home load reads it
internal fun AssessmentViewModel.keepHomeContinuation(course: CourseSummary, chapter: CachedChapter) {
    val bootstrap = (currentState() as? ReadyState2)?.bootstrap
    val continuation = HomeStudyContinuation(course.authorizationId, course.courseId, course.publicationId, course.contentHash,
        chapter.chapterId, CourseDetailScreenKt.buildSubtitle(chapter), chapter.learnedWordCount, chapter.words.size,
        chapter.initialLearningComplete)
    homeStudyContinuationState.value = continuation
    if (bootstrap != null) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val account = e6.f_2(bootstrap.user.id, bootstrap.authorizationHash)
            runCatching { app.exam.ExamActionTask(this@keepHomeContinuation, account, continuation, 18).invoke() }
        }
    }
}

private val chapterEntryIds = java.util.concurrent.atomic.AtomicLong()

// a chapter start (AssessmentViewModel.launch; OwnsEntryFunction names it startChapterModeForTarget) under
// the signed-in account's generation of the course: its entry is the one the workflow's steps own, timed from now.
internal fun AssessmentViewModel.startChapterModeForTarget(
    course: CourseSummary,
    chapter: CachedChapter,
    mode: String,
    assignment: app.learning2.StudentAssignment?,
    selectedReview: SelectedWordReview?
) {
    val accountId = currentUserId() ?: return setSignInRequired(true)
    val manifest = getCachedManifest(course) ?: return
    val generation = AccountPublicationGeneration(accountId, course.authorizationId, course.publicationId, epoch,
        course.contentRevision, course.publishedVersion, course.sourceContentSha256)
    // a start of the chapter of the assignment started in this login (the home's 继续学习) goes on as the assignment's
    val chapterAssignment = assignment ?: startedAssignment?.takeIf { mode != "login_review" && it.chapterId == chapter.chapterId
        && (it.courseId == course.id || it.courseId == course.courseId) }
    if (assignment != null) startedAssignment = assignment
    val target = LearningTarget(course, chapter, mode, chapterAssignment, course.packagePublicationId, manifest.sentences,
        manifest.wordSentenceLinks, selectedReview, listOf(manifest))
    keepHomeContinuation(course, chapter)
    val entryId = chapterEntryIds.incrementAndGet()
    val started = System.nanoTime()
    startingEntryId = entryId
    sessionStartMillis = clock().millis()
    setLoading(true)
    viewModelScope.launch {
        SyncWorkflow(this@startChapterModeForTarget, entryId, generation, selectedReview, target, manifest, started, course, chapter)()
    }
}
