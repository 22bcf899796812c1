/*
 * Runs a step and converts its value into a RecordingState on success or an ApiException on
 * failure.
 */
package network.retry

import app.ui.support.ComposeHelpers
import errors.ErrorReporter
import loading.Step
import requests.Env
import requests.StepFailure
import requests.StepSuccess

object CallResultMapper {
    /** Runs [step] for [env] and wraps the outcome together with its converted value. */
    suspend fun mapResult(step: Step, env: Env): Any? {
        // The ApiException is returned, not thrown; a null failure value stays null, and any other
        // result type is reported and yields null.
        return when (val r = step.execute(env)) {
            is StepSuccess -> RecordingState(ComposeHelpers.toPaintSource(r.value, env.source, 1), r)
            is StepFailure -> ApiException(r.value?.let { ComposeHelpers.toPaintSource(it, env.source, 1) }, r)
            else -> {
                ErrorReporter.reportUnexpected()
                null
            }
        }
    }
}
