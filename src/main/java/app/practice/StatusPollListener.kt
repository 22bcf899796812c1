package app.practice

/**
 * The guard of one status poll (kind 3): the engine applies the reply only while the poll still belongs to the
 * controller's current window (the epoch it was started in).
 */
class StatusPollListener(
    private val controller: RecordingController,
    private val window: SpeechPollWindow,
    private val epoch: Long,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = controller.isReplayAllowed(window.query, epoch)
}
