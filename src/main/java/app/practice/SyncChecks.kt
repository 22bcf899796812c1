package app.practice

import androidx.compose.runtime.MutableState
import app.learning2.CachedCourseManifest
import app.learning2.CourseSummary
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

// A sync step stops once its coroutine is cancelled or its owner has given it up.
fun throwIfCancelled(context: CoroutineContext, isCancelled: () -> Boolean) {
    context.ensureActive()
    if (isCancelled()) throw CancellationException("cancelled")
}

// A missing amount counts as nothing.
fun Double?.orZero(): Double = this ?: 0.0

// A download's plan or outcome belongs to the course it was asked for: the same course under the same authorization.
fun isSameCourse(course: CourseSummary, requested: CourseSummary): Boolean =
    course.id == requested.id && course.authorizationId == requested.authorizationId

// A download's outcome (DownloadCourseTask) carries the manifest it installed: its course and authorization.
fun isSameCourse(manifest: CachedCourseManifest, requested: CourseSummary): Boolean =
    manifest.courseId == requested.id && manifest.authorizationId == requested.authorizationId

// A refresh ends by clearing its loading flag, whatever its outcome.
fun finishLoading(state: MutableState<Boolean>) {
    state.value = false
}
