package app.update

internal fun UpdateState.copy(phase: UpdatePhase = this.phase, message: String? = this.message): UpdateState =
    UpdateState(phase, release, downloadedBytes, archiveVersionCode, message, archiveSignerSha256)
