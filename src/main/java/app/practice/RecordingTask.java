/*
 * Runs one of two jobs chosen by mode. Mode 0 prepares an AudioEngine for one saved sentence: it
 * validates engine, sentence and saved session, then marks the engine busy and returns the
 * sentence id. Any other mode passes index and an ErrorCode to the o_2 connection and, on
 * IOException, hands PROTOCOL_ERROR twice and the exception to the connection's b method.
 */
package app.practice;

import kotlin.Unit;
import f6.m_2;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import u7.o_2;

public final class RecordingTask implements Function0 {
    public final int mode;
    public final Object owner;
    public final int index;
    public final Serializable payload;

    public RecordingTask(Object owner, int index, Serializable payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                o_2 connection = (o_2)this.owner;
                int n = this.index;
                ErrorCode code = (ErrorCode)this.payload;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.A.n(n, code);
                }
                catch (IOException iOException) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.b(errorCode, errorCode, iOException);
                }
                return Unit.INSTANCE;
            }
            // case 0 has no body, so mode 0 leaves the switch and runs the engine code below.
            case 0:
        }
        AudioEngine engine = (AudioEngine)this.owner;
        AtomicBoolean atomicBoolean = (AtomicBoolean)this.payload;
        engine.prepare();
        SentencePracticePayload active = engine.session;
        AudioEngine.ensure("\u5f53\u524d\u8ddf\u8bfb\u64cd\u4f5c\u6682\u4e0d\u53ef\u7528\u3002", active != null && !engine.isBusy() && !engine.isClosed());
        ArrayList sentences = engine.slices;
        // index is one-based, since index - 1 is looked up in engine.slices; a null result throws
        // IllegalStateFailure.
        PracticeSentence sentence = (PracticeSentence)m_2.L0(this.index - 1, sentences);
        if (sentence == null) {
            throw new IllegalStateFailure("\u8fd9\u53e5\u5f55\u97f3\u4e0d\u5b58\u5728\u3002");
        }
        String id = sentence.sentence.id;
        JSONObject jSONObject = engine.findSavedSession(id);
        AudioEngine.ensure("\u8fd9\u53e5\u5f55\u97f3\u5df2\u6709\u56de\u6267\u6216\u4e0d\u5c5e\u4e8e\u672c\u8f6e\uff0c\u8bf7\u5237\u65b0\u5df2\u6709\u8bc4\u6d4b\u3002", jSONObject != null && jSONObject.optJSONObject("response") == null);
        // All checks come before these writes, so a failed check leaves the flag, busy state and
        // pending evaluation untouched.
        atomicBoolean.set(true);
        engine.setBusy(true);
        engine.setPendingEvaluation(null);
        return id;
    }
}
