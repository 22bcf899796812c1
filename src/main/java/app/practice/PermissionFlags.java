package app.practice;

import state.MutableState;

/**
 * Reads of the read-aloud screen's microphone permission flags.
 */
public final class PermissionFlags {
    private PermissionFlags() {
    }

    // Whether recording was asked for before the permission prompt (SwitchLambda kind 12 starts it only then).
    public static boolean isRequested(MutableState requested) {
        return ((Boolean) requested.getValue()).booleanValue();
    }
}
