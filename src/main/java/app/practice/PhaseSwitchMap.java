package app.practice;

/**
 * AnswerInputContent's table over {@link SubmissionPhase} ordinals, numbered as its two switches first name the phases:
 * READY_LOCAL (upload) 1, EMPTY and RECORDING (record controls) 2 and 3, then UPLOADING, UPLOADED, ANSWERING, ANSWERED.
 */
public final class PhaseSwitchMap {
    public static final int[] INDEX;

    static {
        int[] table = new int[SubmissionPhase.values().length];
        table[SubmissionPhase.READY_LOCAL.ordinal()] = 1;
        table[SubmissionPhase.EMPTY.ordinal()] = 2;
        table[SubmissionPhase.RECORDING.ordinal()] = 3;
        table[SubmissionPhase.UPLOADING.ordinal()] = 4;
        table[SubmissionPhase.UPLOADED.ordinal()] = 5;
        table[SubmissionPhase.ANSWERING.ordinal()] = 6;
        table[SubmissionPhase.ANSWERED.ordinal()] = 7;
        INDEX = table;
    }

    private PhaseSwitchMap() {
    }
}
