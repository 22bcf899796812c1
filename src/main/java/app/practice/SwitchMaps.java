/*
 * Maps enum ordinals to 1-based case numbers for switch statements. Each table is sized from
 * values().length, so ordinals without an entry stay 0. A NoSuchFieldError caught around each
 * entry skips that entry instead of failing class initialization. Of the four tables built, only
 * the PracticeStage one is published.
 */
package app.practice;

import app.learning2.SessionKind;

public abstract class SwitchMaps {
    /**
     * Indexed by PracticeStage ordinal. For example, ordinal 2 maps to case 3, and any ordinal
     * beyond 4 maps to 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] sessionKindMap = new int[SessionKind.values().length];
        try {
            sessionKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sessionKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] stageMap = new int[PracticeStage.values().length];
        try {
            stageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stageMap;
        int[] outcomeMap = new int[CompletionStatus.values().length];
        try {
            outcomeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            outcomeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            outcomeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] roleMap = new int[EvidenceRole.values().length];
        try {
            roleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
