/*
 * Value object for a recorded PCM format, with equality over sampleRate, channels and
 * isLittleEndian, and toString labelling it RecordedPcmFormat. No field holds a bit depth:
 * toString always prints bits=16, and hashCode passes the literal 16 into its hash chain.
 */
package app.practice;

public final class PcmFormat {
    public final int channels;
    public final boolean isLittleEndian;
    public final int sampleRate;

    public PcmFormat(int sampleRate, int channels, boolean isLittleEndian) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.isLittleEndian = isLittleEndian;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PcmFormat) && sampleRate == ((PcmFormat) obj).sampleRate && channels == ((PcmFormat) obj).channels && isLittleEndian == ((PcmFormat) obj).isLittleEndian;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLittleEndian) + a2.a_2.b(16, a2.a_2.b(this.channels, Integer.hashCode(this.sampleRate) * 31, 31), 31);
    }

    public final String toString() {
        return y.p_2.a(a2.a_2.q(this.sampleRate, this.channels, "RecordedPcmFormat(sampleRate=", ", channels=", ", bits=16, littleEndian="), this.isLittleEndian, ")");
    }
}
