package app.practice

import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption

/** Reads a saved take for the direct transport: the WAV must be the recorder's, with the recording's digest. */
class RecordedPcmStore {
    fun record(file: File, binding: RecordedBinding, isCurrent: () -> Boolean): RecordedDirectPcm {
        // NOFOLLOW_LINKS makes the open fail if the path is a symbolic link.
        val bytes = Files.newInputStream(file.toPath(), LinkOption.NOFOLLOW_LINKS).use {
            SessionListener.readAtMost(it, 1_920_044L)
        }
        require(bytes.size >= 44)
        val size = bytes.size.toLong() - 44
        require(size in 8_000L..1_920_000L && size % 2 == 0L)
        require(bytes.copyOfRange(0, 44).contentEquals(WavFormat.header(size)))
        if (sha256Hex(bytes) != binding.sha256Hash) {
            throw DirectOperationException("recording_changed")
        }
        if (!isCurrent()) {
            throw DirectOperationException("owner_changed")
        }
        return RecordedDirectPcm(bytes.copyOfRange(44, bytes.size))
    }
}
