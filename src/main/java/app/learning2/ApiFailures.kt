package app.learning2

// A reply that failed, thrown as the exception its builder gives (CourseSyncCoroutine kind 7's course-state GET
// raises LearningApi.httpFailure this way).
object ApiFailures {
    inline fun raise(failure: () -> Throwable): Nothing = throw failure()
}
