package app.practice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import app.learning2.BootstrapPayload
import app.learning2.PendingEvent
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

// AvatarImageLoader's loads that need pending names (BootstrapItem, ScannedCourse, checkLearningGate, ...), kept
// here as its extensions while pending, so the avatar's image loads build.
internal suspend fun AvatarImageLoader.loadBootstrapCourses(
    bootstrap: BootstrapPayload,
    snapshot: AssessmentViewModel,
    scanItems: List<BootstrapItem>
): List<ScannedCourse> = withContext(Dispatchers.IO) {
    // Total per course is the summed maxHours times PRIVATE_DESIRED_WEEK_COUNT; courses whose
    // total is not positive are dropped.
    val totals = bootstrap.capBookingTypes.groupBy { it.courseId }
        .mapValues { (_, types) ->
            types.sumOf { capBookingType -> capBookingType?.maxHours.orZero() } * PRIVATE_DESIRED_WEEK_COUNT
        }.filterValues { it > 0.0 }
    bootstrap.courses.mapNotNull { course ->
        coroutineContext.ensureActive().let {
            if (totals[course.id].orZero() <= 0.0) {
                null
            } else {
                ScannedCourse(
                    course = course,
                    attendedHours = snapshot.effectiveAttendanceHoursByCourse[course.id].orZero(),
                    remainingHours = totals[course.id].orZero() - snapshot.effectiveAttendanceHoursByCourse[course.id].orZero(),
                    totalAllowance = totals[course.id].orZero(),
                    weeklyAllowance = totals[course.id].orZero() / PRIVATE_DESIRED_WEEK_COUNT,
                    lastScanAt = scanItems.filter { item -> item.courseId == course.id }
                        .maxOfOrNull { it.scannedAt }
                )
            }
        }
    }.sortedBy { it.course.subjectName }
}

internal suspend fun AvatarImageLoader.loadAttemptQuestion(
    viewModel: AssessmentViewModel,
    attemptKey: String,
    question: AssessmentSentenceSubmission
) = viewModel.api.getAssessmentAttemptQuestion(
    attemptKey,
    question.attemptId,
    question.position
)

internal suspend fun AvatarImageLoader.loadGateStatus(
    viewModel: AssessmentViewModel,
    studentKey: String,
    target: LearningTarget
) = viewModel.repository.checkLearningGate(
    studentKey = studentKey,
    courseId = target.course.id,
    sessionId = target.session.id,
    fallbackTimetableActivityId = target.fallbackTimetableActivityId,
    plannedDate = target.plannedDate,
    weeks = viewModel.weekSelection.currentWeeks()
)

internal suspend fun AvatarImageLoader.loadPendingEvent(
    viewModel: AssessmentViewModel,
    pending: PendingEvent,
    generation: LearningResponseGeneration
) = viewModel.updatePendingEvent(
    pending.eventId,
    generation.entry.id,
    { current -> current }
)
