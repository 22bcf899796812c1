package app.learning2;

/**
 * A word's initial-learning state in the device memory's initialCompletion map: verified as
 * completed, or carried over from a legacy record whose outcome is unknown.
 */
public enum DeviceInitialCompletion {
    VerifiedComplete,
    UnknownLegacy
}
