/*
 * Builds int tables, once during class initialization, that turn enum ordinals into case numbers
 * starting at 1. Each table is sized from its enum's values().length, so any ordinal that is never
 * assigned stays 0. Every assignment sits in its own try block, so a NoSuchFieldError on one
 * constant leaves only that slot at 0 and the other slots still fill in. The first field receives
 * the table indexed by Lifecycle.Event ordinals and the second receives the table sized by
 * RecordingStatus; neither is reassigned after the static block.
 */
package app.practice;

import app.learning2.AttemptState;

// Ordinal lookup tables used by enum switches.
public abstract class EnumOrdinalMaps {
    /**
     * Holds the Lifecycle.Event table: ON_START reads 1, ON_RESUME reads 2, ON_STOP reads 3, and
     * every other event reads 0.
     */
    public static final int[] $SwitchMap$app$practice$ExamStage;
    /**
     * Holds the RecordingStatus table: ordinal 1 reads 1, 2 reads 2, 4 reads 3, 3 reads 4, 5 reads
     * 5, 6 reads 6 and 0 reads 7.
     */
    public static final int[] $SwitchMap$app$practice$UploadStatus;

    static {
        // The indices are literals, so ExamStage must have at least five constants. A shorter enum
        // throws ArrayIndexOutOfBoundsException, which these catch blocks do not handle, and class
        // initialization then fails.
        int[] stages = new int[ExamStage.values().length];
        try {
            // This table maps straight from ordinal to ordinal plus one: ordinal 0 reads 1 and
            // ordinal 4 reads 5.
            stages[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stages[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stages[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stages[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stages[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        // The same ordinal-plus-one pattern covers eight constants, so QuestionType needs at least
        // eight values.
        int[] questionTypes = new int[QuestionType.values().length];
        try {
            questionTypes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypes[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypes[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypes[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypes[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypes[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypes[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypes[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // The labels are not in ordinal order: ordinal 2 reads 1, 1 reads 2, 3 reads 3, 6 reads 4,
        // 7 reads 5, 4 reads 6, 5 reads 7 and 0 reads 8.
        int[] attemptStates = new int[AttemptState.values().length];
        try {
            attemptStates[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            attemptStates[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            attemptStates[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            attemptStates[6] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            attemptStates[7] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            attemptStates[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            attemptStates[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            attemptStates[0] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinals 0 to 2 read 1 to 3.
        int[] connectionStates = new int[ConnectionState.values().length];
        try {
            connectionStates[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionStates[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionStates[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinals 0 to 4 read 1 to 5.
        int[] playbackStatuses = new int[PlaybackStatus.values().length];
        try {
            playbackStatuses[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            playbackStatuses[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            playbackStatuses[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            playbackStatuses[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            playbackStatuses[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        // The highest literal index is 12, so ScreenDestination needs at least 13 constants. For
        // example, ordinal 8 reads 1 and ordinal 0 reads 13, the last label.
        int[] destinations = new int[ScreenDestination.values().length];
        try {
            destinations[8] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[9] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[10] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[11] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[12] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[1] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[2] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[3] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[7] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinations[0] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        // Ordinal 2 is never assigned, so it reads 0, while ordinals 0, 1, 3 and 4 read 1 to 4.
        int[] syncStatuses = new int[SyncStatus.values().length];
        try {
            syncStatuses[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            syncStatuses[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            syncStatuses[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            syncStatuses[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Unlike the other tables, the indices here come from ordinal() on named Lifecycle.Event
        // constants. If one of those constants is missing at run time, NoSuchFieldError is thrown;
        // the catch swallows it and that slot stays 0.
        int[] lifecycleEvents = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            lifecycleEvents[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lifecycleEvents[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            lifecycleEvents[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is set only after all three event slots are written.
        $SwitchMap$app$practice$ExamStage = lifecycleEvents;
        // Ordinals 0 and 1 read 1 and 2, ordinal 3 reads 3, 4 reads 4, 2 reads 5 and 5 reads 6.
        int[] uploadStatuses = new int[UploadStatus.values().length];
        try {
            uploadStatuses[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            uploadStatuses[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            uploadStatuses[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            uploadStatuses[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            uploadStatuses[2] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            uploadStatuses[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        // Needs at least seven RecordingStatus constants, because ordinal 6 is written and ordinal
        // 0 gets the last label, 7.
        int[] recordingStatuses = new int[RecordingStatus.values().length];
        try {
            recordingStatuses[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            recordingStatuses[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            recordingStatuses[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            recordingStatuses[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            recordingStatuses[5] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            recordingStatuses[6] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            recordingStatuses[0] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$practice$UploadStatus = recordingStatuses;
    }
}
