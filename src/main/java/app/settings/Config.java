package app.settings;

/**
 * The config that TeachingRecoveryJob's default variant hands to ConfigSyncJob; nothing reads a field of it.
 */
public final class Config {
}
