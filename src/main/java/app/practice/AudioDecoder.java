/*
 * Decodes audio from a MediaExtractor through a MediaCodec one step at a time. Each nextChunk call
 * feeds at most one input sample, then dequeues at most one output buffer and returns a
 * FormatHolder, a BytesValue copy of the PCM, NoAudioChunk when nothing is ready, or EndOfAudio
 * once the end-of-stream flag has been seen. The inputEnded, outputEnded, formatChanged and
 * pendingChunk fields carry this progress from one call to the next. close releases both objects,
 * and after that nextChunk reports decode_closed.
 */
package app.practice;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioDecoder implements AutoCloseable {

    public final MediaExtractor extractor;
    public final MediaCodec codec;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Set on the first close call, before any release runs, so later calls do nothing even if that
     * release failed.
     */
    public boolean closed;
    public boolean formatChanged;
    public boolean inputEnded;
    public boolean outputEnded;
    /**
     * Holds a decoded result back while the format is reported first. nextChunk returns it on the
     * following call, and close drops it.
     */
    public DecoderOutput pendingChunk;

    public AudioDecoder(MediaExtractor extractor, MediaCodec codec) {
        this.extractor = extractor;
        this.codec = codec;
    }

    /**
     * Builds the PCM description from the codec's current output format. Any encoding other than
     * 16-bit yields null after t0_2.B("decode_format").
     */
    public final FormatHolder readOutputFormat() {
        MediaFormat outputFormat = this.codec.getOutputFormat();
        MediaFormat mediaFormat = outputFormat;
        // Only 16-bit PCM is accepted. A format without the key is taken as that default.
        int sourceEncoding = mediaFormat.containsKey("pcm-encoding") ? mediaFormat.getInteger("pcm-encoding") : AudioFormat.ENCODING_PCM_16BIT;
        if (sourceEncoding != AudioFormat.ENCODING_PCM_16BIT) {
            androidx.lifecycle.t0_2.B("decode_format");
            return null;
        }
        return new FormatHolder(
            new PcmFormat(
                mediaFormat.getInteger("sample-rate"),
                mediaFormat.getInteger("channel-count"),
                u6.j_2.a(ByteOrder.nativeOrder(), ByteOrder.LITTLE_ENDIAN)
            )
        );
    }

    @Override
    public final void close() {
        // Failures from stop are ignored. The codec release and the extractor release are each
        // tried even if an earlier step threw, and only their failures lead to decode_cleanup.
        Object stopResult = e6.l_2.a;
        if (!this.closed) {
            this.closed = true;
            try {
                this.codec.stop();
            } catch (Throwable ignored) {
            }
            Object releaseResult;
            try {
                this.codec.release();
                releaseResult = stopResult;
            } catch (Throwable releaseError) {
                releaseResult = new e6.g_2(releaseError);
            }
            boolean released = e6.h_2.a(releaseResult) == null;
            try {
                this.extractor.release();
            } catch (Throwable extractorError) {
                stopResult = new e6.g_2(extractorError);
            }
            boolean extractorReleased = e6.h_2.a(stopResult) == null;
            this.pendingChunk = null;
            if (!released || !extractorReleased) {
                androidx.lifecycle.t0_2.B("decode_cleanup");
            }
        }
    }

    public final DecoderOutput nextChunk() throws DirectOperationException {
        if (this.closed) {
            androidx.lifecycle.t0_2.B("decode_closed");
            return null;
        }
        DecoderOutput pending = this.pendingChunk;
        if (pending != null) {
            this.pendingChunk = null;
            return pending;
        }
        if (this.outputEnded) {
            return EndOfAudio.INSTANCE;
        }
        if (!this.inputEnded) {
            // The 10000 timeout is in microseconds, so each call waits at most 10 ms for an input
            // slot. If none is free, the step goes straight on to output.
            int inputBufferId = this.codec.dequeueInputBuffer(10000L);
            if (inputBufferId >= 0) {
                ByteBuffer inputBuffer = this.codec.getInputBuffer(inputBufferId);
                if (inputBuffer == null) {
                    androidx.lifecycle.t0_2.o("Required value was null.");
                    return null;
                }
                inputBuffer.clear();
                int sampleSize = this.extractor.readSampleData(inputBuffer, 0);
                if (sampleSize < 0) {
                    // An empty buffer flagged BUFFER_FLAG_END_OF_STREAM signals end of input to the
                    // codec.
                    this.codec.queueInputBuffer(inputBufferId, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    this.inputEnded = true;
                } else {
                    this.codec.queueInputBuffer(
                        inputBufferId,
                        0,
                        sampleSize,
                        this.extractor.getSampleTime(),
                        0
                    );
                    // Advance only after queuing, so the same sample is never read twice or
                    // skipped.
                    this.extractor.advance();
                }
            }
        }
        MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
        int outputBufferId = this.codec.dequeueOutputBuffer(bufferInfo, 10000L);
        // readOutputFormat may return null here, yet formatChanged stays true.
        if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            this.formatChanged = true;
            return this.readOutputFormat();
        }
        NoAudioChunk noAudioChunk = NoAudioChunk.INSTANCE;
        // Negative ids such as INFO_TRY_AGAIN_LATER mean there is no data this step.
        if (outputBufferId < 0) {
            return noAudioChunk;
        }
        byte[] bytes;
        try {
            // Rejects negative sizes and sizes of 1920001 bytes or more, so 1920000 is the largest
            // accepted chunk. The throw still passes through the finally block, which returns the
            // buffer to the codec.
            if (bufferInfo.size < 0 || bufferInfo.size >= 1920001) {
                throw new DirectOperationException("pcm_limit");
            }
            ByteBuffer outputBuffer = this.codec.getOutputBuffer(outputBufferId);
            if (bufferInfo.size == 0) {
                bytes = new byte[0];
            } else {
                if (outputBuffer == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // A duplicate is read so the codec's buffer keeps its own position and limit.
                ByteBuffer duplicate = outputBuffer.duplicate();
                // The range must fit inside the buffer's limit. With limit 4096 and size 4096,
                // only offset 0 passes; offset 1 exceeds 4096 - 4096 = 0 and throws decode_buffer.
                if (
                    bufferInfo.offset < 0
                    || bufferInfo.offset > duplicate.limit() - bufferInfo.size
                ) {
                    throw new DirectOperationException("decode_buffer");
                }
                duplicate.position(bufferInfo.offset);
                duplicate.limit(bufferInfo.offset + bufferInfo.size);
                byte[] copy = new byte[bufferInfo.size];
                duplicate.get(copy);
                bytes = copy;
            }
        } finally {
            // Releasing in finally hands every dequeued buffer back to the codec, even when a
            // check above throws.
            this.codec.releaseOutputBuffer(outputBufferId, false);
        }
        // Bit 4 is BUFFER_FLAG_END_OF_STREAM. A last buffer that still holds bytes returns them
        // now, and the next call yields EndOfAudio through outputEnded.
        outputEnded = (bufferInfo.flags & 4) != 0;
        DecoderOutput result =
            bytes.length == 0
                ? (outputEnded ? EndOfAudio.INSTANCE : noAudioChunk)
                : new BytesValue(bytes);
        // The output format is reported before the first chunk; the chunk is held back until the next call.
        if (!this.formatChanged) {
            this.pendingChunk = result;
            this.formatChanged = true;
            return this.readOutputFormat();
        }
        return result;
    }
}
