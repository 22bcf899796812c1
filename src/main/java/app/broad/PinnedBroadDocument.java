/*
 * Wraps a byte array with the SHA-256 hex digest it must have. parse turns it into one JSON object
 * only after checks in a fixed order: the expected digest's format, a size of 1 to 16,777,216
 * bytes, a match of actual and expected digest, strict decoding, a non-lenient read, peekToken 10
 * after the value, and an object at the top level. Any throwable inside parse is rethrown
 * unchanged through sneakyThrow.
 */
package app.broad;

import util.Equality;

import app.practice.AppUtils;
import app.sync.SyncUtils;
import text.Charsets;
import app.ui.support.ComposeHelpers;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

/**
 * Input bytes pinned to an expected SHA-256 digest. Constructing the object
 * copies no bytes.
 */
public final class PinnedBroadDocument {
    public final byte[] bytes;
    public final String expectedSha256;

    public PinnedBroadDocument(String expectedSha256, byte[] bytes) {
        this.bytes = bytes;
        this.expectedSha256 = expectedSha256;
    }

    /**
     * Checks the size and digest of the pinned bytes, then decodes them strictly
     * and parses them as a single JSON object.
     */
    public final w5.j_2 parse() {
        try {
            // The expected digest's format is checked before hashing, so a malformed value fails
            // without hashing up to 16 MiB.
            ContentDigests.requireSha256Hex(this.expectedSha256);
            int length = this.bytes.length;
            // Accepts lengths 1 through 16,777,216. An empty array or one of 16,777,217 bytes
            // takes the failure path.
            if (1 > length || length >= 0x1000001) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return null;
            }
            String actualSha256 = ComposeHelpers.sha256Hex(this.bytes);
            // Exact string comparison, so expectedSha256 must use the same letter case as the
            // sha256Hex output.
            if (!actualSha256.equals(expectedSha256)) {
                androidx.lifecycle.t0_2.o("Pinned input bytes changed");
                return null;
            }
            CharsetDecoder charsetDecoder = Charsets.DEFAULT.newDecoder();
            // REPORT makes decode throw CharacterCodingException on malformed or unmappable bytes
            // instead of substituting replacement characters.
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            CharsetDecoder replaceMalformedCharsAction = charsetDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
            w5.d_2 format = JsonCodec.gson;

            ByteBuffer byteBuffer = ByteBuffer.wrap(this.bytes);
            CharsetDecoder decoder = replaceMalformedCharsAction;
            String decodedText = decoder.decode(byteBuffer).toString();
            u6.s_2 typeAdapters = new u6.s_2(0);

            d6.a_2 reader = new d6.a_2(new StringReader(decodedText));
            w5.j_2 result;
            try {
                // Set before the first read so that every value is read in non-lenient mode.
                reader.lenient = false;
                w5.g_2 parsed = JsonCodec.readValue(typeAdapters, reader, 0);
                // Anything other than 10 here fails with "Failed requirement.", even when the
                // first value parsed.
                if (reader.peekToken() != 10) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // A top-level array or scalar is refused; only an object passes.
                if (!(parsed instanceof w5.j_2)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                result = parsed.asObject();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Closes the reader on the failure path and passes the original throwable
                    // along before it propagates.
                    SyncUtils.closeWithSuppressed(reader, th);
                }
            }
            // Success path: the reader is closed only after result is set.
            reader.close();
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as CharacterCodingException reach the caller as is, without
            // being wrapped.
            throw PinnedBroadDocument.<RuntimeException>sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PinnedBroadDocument)) return false;
        PinnedBroadDocument that = (PinnedBroadDocument) o;
        // Compares the bytes by content, not by array reference.
        if (!Arrays.equals(this.bytes, that.bytes)) return false;
        if (!Equality.areEqual(this.expectedSha256, that.expectedSha256)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.expectedSha256.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal, so a large document yields a very
        // long string.
        return AppUtils.concatFive(
                "PinnedBroadDocument(bytes=",
                Arrays.toString(this.bytes),
                ", expectedSha256=",
                this.expectedSha256,
                ")");
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // not, is thrown as is.
        throw (T) thrown;
    }
}
