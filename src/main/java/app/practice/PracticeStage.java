package app.practice;

/**
 * The stage of a practice recording. SwitchMaps maps five ordinals; DispatchAction kind 0 resets to IDLE after
 * cancelling the recording and clearing the pending audio. Only IDLE is named by a caller.
 */
public enum PracticeStage { IDLE, RECORDING, PENDING_AUDIO, EVALUATING, DONE }
