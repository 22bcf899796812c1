/*
 * Handles one of two callbacks, chosen by kind, which each constructor fixes. Kind 0 passes a
 * string answer and request id to AssessmentViewModel.recordAnswer. Kind 1 handles the result of
 * starting a recording on a RecordingController: it may mark the recording as started, and on a
 * throwable it drops the recording. owner and argument are typed Object and are cast back
 * according to kind.
 */
package app.practice;

import e6.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements t6.l_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final long requestId;

    public ActionCallback(long requestId, String argument, AssessmentViewModel owner) {
        kind = 0;
        this.owner = owner;
        this.argument = argument;
        this.requestId = requestId;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.owner;
                    String str = (String) this.argument;
                    viewModel.recordAnswer(str, this.requestId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RecordingController recordingController = (RecordingController) this.owner;
                    SentenceRecordingRequest sentenceRecordingRequest = (SentenceRecordingRequest) this.argument;
                    Object value = ((e6.h_2) obj).d;
                    // Only a result value that is not a g_2 can mark the recording as started, and
                    // only while the controller is active and not stopped.
                    if (!(value instanceof g_2)) {
                        if (!recordingController.stopped && recordingController.active) {
                            long requestSerial = recordingController.requestSerial;
                            // Stale results are ignored. The request id, sentence key and media
                            // generation must all equal the controller's current requestSerial,
                            // buildKey() and sequence, so a start that belongs to an older
                            // sentence or a superseded request leaves the current one unmarked.
                            if (this.requestId == requestSerial && sentenceRecordingRequest.sentenceKey.equals(recordingController.buildKey()) && sentenceRecordingRequest.mediaGeneration == recordingController.sequence) {
                                recordingController.setActiveStartedOnce(true);
                            }
                        }
                    }
                    // This check runs independently of the block above. It is skipped once the
                    // controller is stopped, so a late failure neither discards the recording nor
                    // replaces the message, which asks the user to check microphone permission.
                    if (e6.h_2.a(value) != null && !recordingController.stopped) {
                        recordingController.discardRecording();
                        recordingController.setMessage("无法开启录音，请检查麦克风权限。");
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ActionCallback(RecordingController owner, long requestId, SentenceRecordingRequest argument) {
        kind = 1;
        this.owner = owner;
        this.requestId = requestId;
        this.argument = argument;
    }
}
