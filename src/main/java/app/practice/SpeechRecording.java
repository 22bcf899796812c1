/*
 * Value object describing one recording file with its duration, byte size and two flags, compared
 * by all five fields.
 */
package app.practice;

import java.io.File;

public final class SpeechRecording {

    public final long byteCount;
    public final boolean finalized;
    public final File file;
    public final long durationMillis;
    public final boolean retained;

    public SpeechRecording(File file, long durationMillis, long byteCount, boolean retained, boolean finalized) {
        // file.getClass() throws NullPointerException on a null file, so every instance has a
        // file; the numeric and flag fields are stored without checks.
        file.getClass();
        this.file = file;
        this.durationMillis = durationMillis;
        this.byteCount = byteCount;
        this.retained = retained;
        this.finalized = finalized;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeechRecording)) return false;
        SpeechRecording other = (SpeechRecording) o;
        if (!u6.j_2.a(file, other.file)) return false;
        if (durationMillis != other.durationMillis) return false;
        if (byteCount != other.byteCount) return false;
        if (retained != other.retained) return false;
        return finalized == other.finalized;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, keeping hashCode
        // consistent with equals.
        int result = file.hashCode() * 31;
        result = (result + Long.hashCode(durationMillis)) * 31;
        result = (result + Long.hashCode(byteCount)) * 31;
        result = (result + Boolean.hashCode(retained)) * 31;
        return Boolean.hashCode(finalized) + result;
    }

    @Override
    public final String toString() {
        // Returns fixed text with no field values, so distinct recordings print identically; use
        // equals or the fields to tell them apart.
        return "SentenceSpeechPcmRecording(retained original WAV)";
    }
}
