/*
 * Reacts to a completion value for a FileBackedState session, branching on mode. Mode 0 treats the
 * value as a nullable failure: null marks the session started and hands it off, while a failure is
 * stored and the session is failed unless it is already ready. Mode 1 passes the wrapped result to
 * onTargetResolved. Modes 2 and 3 record non-null failures, with mode 2 deferring through the
 * control job when the session is ready.
 */
package app.practice;

public final class ResultHandler2 implements t6.l_2 {
  public final int mode;
  public final FileBackedState owner;
  public final SentenceRecorder handler;

  public ResultHandler2(FileBackedState owner, SentenceRecorder handler) {
    this.mode = 0;
    this.owner = owner;
    this.handler = handler;
  }

  @Override
  public Object g(Object error) {
    int mode = this.mode;
    e6.l_2 unit = e6.l_2.a;
    switch (mode) {
      case 0:
        FileBackedState fileBackedState = this.owner;
        SentenceRecorder sentenceRecorder = this.handler;
        Throwable failure = (Throwable) error;
        if (failure == null) {
          fileBackedState.started.set(true);
          sentenceRecorder.handoffSession(fileBackedState, null);
        } else {
          fileBackedState.failureRef.set(failure);
          if (!sentenceRecorder.isSessionReady(fileBackedState)) {
            sentenceRecorder.failSession(fileBackedState, failure, fileBackedState.state.U());
          }
        }
        return unit;
      case 1:
        this.handler.onTargetResolved(this.owner, ((e6.h_2) error).d);
        return unit;
      case 2:
        SentenceRecorder sentenceRecorder2 = this.handler;
        FileBackedState fileBackedState2 = this.owner;
        Throwable failure2 = (Throwable) error;
        if (failure2 != null) {
          if (sentenceRecorder2.isSessionReady(fileBackedState2)) {
            // When the session is ready, recording the failure is deferred to a mode 3 handler
            // passed to the control job.
            sentenceRecorder2.sessionQueue.getOrCreateControlJob().L(new ResultHandler2(sentenceRecorder2, fileBackedState2, 3));
          } else {
            sentenceRecorder2.recordFailure(fileBackedState2, failure2);
          }
        }
        return unit;
      default:
        SentenceRecorder sentenceRecorder3 = this.handler;
        FileBackedState fileBackedState3 = this.owner;
        Throwable failure3 = (Throwable) error;
        if (failure3 != null) {
          sentenceRecorder3.recordFailure(fileBackedState3, failure3);
        }
        return unit;
    }
  }

  /**
   * The argument order differs from the first constructor: handler comes before owner.
   */
  public ResultHandler2(SentenceRecorder handler, FileBackedState owner, int mode) {
    this.mode = mode;
    this.handler = handler;
    this.owner = owner;
  }
}
