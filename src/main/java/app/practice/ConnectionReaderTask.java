/*
 * Runs one of several zero-argument actions chosen by branch, each working on the captured source
 * and target objects. Branches 0, 1 and 3 write a value taken from source into a MutableState held
 * in target, branch 4 toggles a String selection, and branches 2 and 5 pass a value to a Function1
 * held in source. The connection constructor fixes branch 6, which falls to the default arm: it
 * drives the reader until it stops, then reports the outcome to the connection and passes the
 * reader to o7.d_2.b on every path out.
 */
package app.practice;

import androidx.compose.runtime.MutableState;
import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;
import app.learning2.CourseSummary;
import app.learning2.LocalTestResult;
import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;

public final class ConnectionReaderTask implements Function0 {
    public final int branch;
    public final Object target;
    public final Object source;

    public ConnectionReaderTask(u7.o_2 connection, u7.s_2 reader) {
        this.branch = 6;
        this.target = connection;
        this.source = reader;
    }

    /**
     * Note the argument order: source comes before target here, while the connection constructor
     * takes the connection (target) first; any branch number other than 0 to 5 runs the reader
     * loop of the default arm.
     */
    public ConnectionReaderTask(int branch, Object source, Object target) {
        this.branch = branch;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        IOException exception = null;
        Object empty3 = null;
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object target = this.target;
        switch (branch) {
            case 0: {
                MutableState mutableState = (MutableState) target;
                LocalTestResult result = (LocalTestResult) source;
                List emptyItems = AssessmentHelper.emptyItems;
                mutableState.setValue(result);
                return unit;
            }
            case 1: {
                MutableState mutableState2 = (MutableState) target;
                CachedWord word = (CachedWord) source;
                List emptyItems = AssessmentHelper.emptyItems;
                mutableState2.setValue(word);
                return unit;
            }
            case 2: {
                ((Function1) source).invoke((CachedCourseManifest) target);
                return unit;
            }
            case 3: {
                MutableState mutableState2 = (MutableState) target;
                // Only the course's id is stored in the state, not the CourseSummary itself.
                String courseId = ((CourseSummary) source).id;
                List emptyItems = AssessmentHelper.emptyItems;
                mutableState2.setValue(courseId);
                return unit;
            }
            case 4: {
                MutableState mutableState3 = (MutableState) target;
                List emptyItems = AssessmentHelper.emptyItems;
                String state = (String) mutableState3.getValue();
                String variantKey = ((MemoSourceGroup) source).normalizedLexeme;
                // selecting the active option again clears the selection
                mutableState3.setValue(!Intrinsics.areEqual(state, variantKey) ? variantKey : empty3);
                return unit;
            }
            case 5: {
                ((Function1) source).invoke(((ReferenceResultTab) target).key);
                return unit;
            }
            default: {
                u7.o_2 connection = (u7.o_2) target;
                u7.s_2 reader = (u7.s_2) source;
                ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                // read frames until the stream ends, then close the connection with matching error codes
                try {
                    // The first call passes true and must return true, otherwise the IOException
                    // below is thrown and caught as a protocol error; later calls pass false and
                    // the loop ends once b returns false.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {
                    }
                    connectionErrorCode = ErrorCode.NO_ERROR;
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    exception = e;
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // The connection is notified before o7.d_2.b receives the reader, whether the
                    // try ended normally or not.
                    connection.b(connectionErrorCode, streamErrorCode, exception);
                    o7.d_2.b(reader);
                }
                return unit;
            }
        }
    }
}
