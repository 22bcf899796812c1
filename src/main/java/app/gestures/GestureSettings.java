package app.gestures;

/**
 * The gesture settings that TeachingRecoveryJob's default variant hands to ConfigSyncJob; nothing reads a field of it.
 */
public final class GestureSettings {
}
