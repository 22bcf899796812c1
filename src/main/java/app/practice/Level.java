package app.practice;

import java.util.Arrays;
import java.util.List;

/**
 * The levels the settings dialog's case 3 offers as chips (SettingsDialogContent), each shown by its label; MultiTask
 * kind 25 stores the one tapped. No file names a level, and nothing builds case 3, so none is listed.
 */
public enum Level {
    ;

    public static final List<Level> entries = Arrays.asList(values());

    public final String label;

    Level(String label) {
        this.label = label;
    }
}
