/*
 * Error handler for an AudioEngine. invoke uses index and the captured exception to decide whether
 * to reset the engine and show a message, or only clear the message. Indexes 0 and 1 always reset
 * and show SpeechSupport.userFacingError for the exception. Any other index applies the pause rule
 * below.
 */
package app.practice;

import app.learning2.ApiException;
import kotlin.Unit;
import java.io.IOException;
import kotlin.jvm.functions.Function0;
import u6.Intrinsics;

public final class ErrorDisplayTask implements Function0 {
    public final int index;
    public final AudioEngine screen;
    public final Exception error;

    public ErrorDisplayTask(AudioEngine audioEngine, Exception exc, int i10) {
        this.index = i10;
        this.screen = audioEngine;
        this.error = exc;
    }

    @Override
    public Object invoke() {
        int i10 = this.index;
        Unit unit = Unit.INSTANCE;
        AudioEngine audioEngine = this.screen;
        switch (i10) {
            case 0:
                audioEngine.reset();
                audioEngine.setErrorMessage(SpeechSupport.userFacingError(this.error));
                return unit;
            case 1:
                audioEngine.reset();
                audioEngine.setErrorMessage(SpeechSupport.userFacingError(this.error));
                return unit;
            default:
                // While offline, retryPending is cleared before the error is classified, whatever
                // the outcome.
                boolean z10 = audioEngine.offline;
                if (z10) {
                    audioEngine.retryPending = false;
                }
                Exception exc = this.error;
                // Pauses unless the error is a network failure or the kept-offline notice; listed API statuses always pause
                if (!(exc instanceof IOException) && (!z10 || !Intrinsics.areEqual(exc.getMessage(), "\u5b66\u4e60\u8bb0\u5f55\u6682\u672a\u540c\u6b65\uff0c\u5df2\u4fdd\u7559\u5728\u672c\u673a\u3002"))
                        || exc instanceof ApiException && f6.l_2.r0(new Integer[]{401, 403, 404, 409, 410, 422}).contains(Integer.valueOf(((ApiException) exc).statusCode))) {
                    // For example, an ApiException with status 409 always reaches this branch.
                    // When offline, a non-ApiException whose message equals the kept string does
                    // not reach it.
                    audioEngine.reset();
                    audioEngine.setErrorMessage("\u8d26\u53f7\u3001\u8bfe\u7a0b\u6216\u8ba1\u65f6\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8ddf\u8bfb\u5df2\u6682\u505c\uff1b\u8bf7\u8fd4\u56de\u8bfe\u7a0b\u91cd\u65b0\u8fdb\u5165\u3002\u5df2\u6709\u8bb0\u5f55\u4fdd\u7559\u5728\u672c\u673a\u3002");
                } else {
                    // The engine is not reset on this path, so its state is kept and only the
                    // message is cleared.
                    audioEngine.setErrorMessage(null);
                }
                return unit;
        }
    }
}
