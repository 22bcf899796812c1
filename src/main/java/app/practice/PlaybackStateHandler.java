/*
 * Reacts to a CompletionStatus passed to g, in one of two modes fixed by the constructor that was
 * used. Mode 0 acts only when segmentIndex.g() equals maxIndex. It then sets playingState and
 * finishedState to false and stores either a ReadySessionState for the attempt id or a
 * FailedResult. Mode 1 steps through a two-level position, first segments within the list and then
 * outer indices, and sets flags at the end of the list or on failure.
 */
package app.practice;

import java.io.Serializable;
import java.util.ArrayList;

import app.learning2.FailedResult;
import app.learning2.ReadySessionState;

public final class PlaybackStateHandler implements t6.l_2 {
    public final int mode;
    public final int maxIndex;
    public final Serializable payload;
    public final s0.a1_2 segmentIndex;
    public final s0.u0_2 playingState;
    public final s0.u0_2 finishedState;
    public final s0.u0_2 messageState;

    public PlaybackStateHandler(int maxIndex, String payload, s0.a1_2 segmentIndex, s0.u0_2 playingState, s0.u0_2 finishedState, s0.u0_2 messageState) {
        mode = 0;
        this.maxIndex = maxIndex;
        this.payload = payload;
        this.segmentIndex = segmentIndex;
        this.playingState = playingState;
        this.finishedState = finishedState;
        this.messageState = messageState;
    }

    /**
     * In this mode the messageState field holds the outer index holder, and g casts it back to
     * s0.a1_2.
     */
    public PlaybackStateHandler(ArrayList payload, int maxIndex, s0.a1_2 segmentIndex, s0.a1_2 outerIndex, s0.u0_2 playingState, s0.u0_2 finishedState) {
        this.mode = 1;
        this.payload = payload;
        this.maxIndex = maxIndex;
        this.segmentIndex = segmentIndex;
        this.messageState = outerIndex;
        this.playingState = playingState;
        this.finishedState = finishedState;
    }

    @Override
    public final Object g(Object receiver) {
        switch (mode) {
            case 0: {
                String attemptId = (String) payload;
                CompletionStatus status = (CompletionStatus) receiver;

                // getClass() throws NullPointerException on a null status before any state is
                // touched.
                status.getClass();

                if (segmentIndex.g() == maxIndex) {
                    playingState.setValue(false);
                    finishedState.setValue(false);
                    int statusOrdinal = status.ordinal();

                    // Ordinal 1 stores an "example-sentence audio playback failed, please retry"
                    // message, and ordinal 2 stores an "interrupted" message. Any other ordinal
                    // calls q1.d_2.c() and returns null instead of e6.l_2.a.
                    if (statusOrdinal == 0) {
                        ReadySessionState ready = new ReadySessionState(attemptId);
                        messageState.setValue(ready);
                    } else if (statusOrdinal == 1) {
                        FailedResult failed = new FailedResult("例句音频播放失败，请重试");
                        messageState.setValue(failed);
                    } else if (statusOrdinal == 2) {
                        FailedResult failed = new FailedResult("例句音频已中断，请重试");
                        messageState.setValue(failed);
                    } else {
                        q1.d_2.c();
                        return null;
                    }
                }

                return e6.l_2.a;
            }
            default: {
                ArrayList items = (ArrayList) payload;
                s0.a1_2 outerIndex = (s0.a1_2) messageState;
                CompletionStatus status = (CompletionStatus) receiver;

                status.getClass();

                int statusOrdinal = status.ordinal();

                if (statusOrdinal == 0) {
                    // Advance to the next segment, then to the next outer item, else mark as done
                    if (segmentIndex.g() < items.size() - 1) {
                        segmentIndex.h(segmentIndex.g() + 1);
                    } else if (outerIndex.g() < maxIndex) {
                        outerIndex.h(outerIndex.g() + 1);
                        segmentIndex.h(0);
                    } else {
                        playingState.setValue(true);
                    }
                } else if (statusOrdinal == 1) {
                    // Ordinal 1 sets finishedState without moving either index, and ordinal 2
                    // leaves both indices and all flags unchanged.
                    finishedState.setValue(true);
                } else if (statusOrdinal == 2) {
                    // no state change
                } else {
                    q1.d_2.c();
                    return null;
                }

                return e6.l_2.a;
            }
        }
    }
}
