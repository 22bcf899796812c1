/*
 * Callback whose constructor fixes one of two modes. Variant 0 computes a progress fraction from a
 * boolean MutableState. Variant 1 sends an HTTP/2 window update on a connection and closes it on
 * failure. The shared target field holds either the state or the connection, so each constructor
 * pairs its variant with the matching type.
 */
package app.practice;

import kotlin.Unit;
import functions.Callback;
import u7.o_2;
import okhttp3.internal.http2.ErrorCode;
import app.runtime.MutableState;

import java.io.IOException;

public final class FlowControlWriter implements Callback {
    public final Object target;
    public final int variant;
    public final int first;
    public final int second;

    /**
     * Choosing the connection constructor selects variant 1.
     */
    public FlowControlWriter(o_2 connection, int first, int second) {
        this.variant = 1;
        this.target = connection;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A true state means full progress of 1.0; otherwise the result is first / second
                // in float, e.g. 3 and 4 give 0.75, and a second of 0 gives Infinity or NaN.
                return Float.valueOf(((Boolean) ((MutableState) this.target).getValue()).booleanValue() ? 1.0f : (float) this.first / this.second);
            default:
                final o_2 connection = (o_2) this.target;
                final int first = this.first;
                final int second = this.second;
                try {
                    connection.writer.windowUpdate(first, second, true);
                } catch (IOException e) {
                    // On a write failure the connection is closed with PROTOCOL_ERROR for both
                    // codes, with the IOException as cause; the exception is not rethrown, and
                    // Unit is still returned.
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Choosing the MutableState constructor selects variant 0.
     */
    public FlowControlWriter(int first, int second, MutableState mutableState) {
        this.variant = 0;
        this.target = mutableState;
        this.first = first;
        this.second = second;
    }
}
