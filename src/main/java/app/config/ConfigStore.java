package app.config;

import app.gestures.GestureSettings;
import app.settings.Config;

/**
 * The store TeachingRecoveryJob's default variant syncs: the config and gesture settings last synced into it
 * (ConfigSyncJob writes them).
 */
public final class ConfigStore {
    public volatile Config config;
    public volatile GestureSettings gestureSettings;
}
