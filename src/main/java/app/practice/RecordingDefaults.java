package app.practice;

/**
 * Recording defaults; TeachingRecoveryJob variant 7 reads stability (nothing in the first commit sets it).
 */
public final class RecordingDefaults {
    public static int stability;

    private RecordingDefaults() {
    }
}
