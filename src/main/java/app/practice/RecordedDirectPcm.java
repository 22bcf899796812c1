/*
 * Captured PCM buffer held together with its SHA-256 digest, computed once in the constructor, and
 * a block count. A NoSuchAlgorithmException from the digest helper propagates to the caller.
 */
package app.practice;

import java.security.NoSuchAlgorithmException;

public final class RecordedDirectPcm {
    public final byte[] pcmBytes;
    public final String digest;
    public final int blockCount;

    public RecordedDirectPcm(byte[] pcmBytes) throws NoSuchAlgorithmException {
        this.pcmBytes = pcmBytes;
        String digestValue = SpeechSupport.sha256Digest(pcmBytes);
        this.digest = digestValue;
        // Integer division rounds the length to the nearest multiple of 32, with halves rounding
        // up: 47 bytes gives 63 / 32 = 1, and 48 bytes gives 64 / 32 = 2.
        this.blockCount = (pcmBytes.length + 0x10) / 0x20;
    }

    @Override
    public final String toString() {
        // Never includes the bytes or the digest.
        return "RecordedDirectPcm(redacted)";
    }
}
