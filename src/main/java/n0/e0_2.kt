package n0

import app.practice.RecordingController
import kotlinx.coroutines.launch

/**
 * The app's merged no-argument actions; kind picks the body. 3: the saved read-aloud page's retry of one sentence whose
 * submission receipt has not come back (LessonContentLambda kind 6): the engine sends that sentence's take again
 * (AudioEngine.runSpeech, which checks the take still has no receipt) on the controller's scope.
 */
class e0_2(private val index: Int, private val kind: Int, private val captured: Any?) : t6.a_2<Any?> {
    override fun a(): Any? {
        val controller = captured as RecordingController
        controller.scope.launch { controller.host.runSpeech(index) }
        return Unit
    }
}
