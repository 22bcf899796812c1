/*
 * Seven named states of an answer submission, declared from EMPTY through RECORDING, READY_LOCAL,
 * UPLOADING, UPLOADED and ANSWERING to ANSWERED.
 */
package app.practice;

public enum SubmissionPhase {
    EMPTY,
    RECORDING,
    READY_LOCAL,
    UPLOADING,
    UPLOADED,
    ANSWERING,
    ANSWERED
}
