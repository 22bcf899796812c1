/*
 * Adapts a b0_2 payload to c0_2: a() returns payload.c, b() returns payload.b, and d() writes
 * payload.d into the sink.
 */
package app.learning2;

import e8.i_2;
import n7.b0_2;
import n7.c0_2;
import n7.r_2;

public final class StudyRecordAdapter extends c0_2 {

    public final b0_2 payload;

    public StudyRecordAdapter(b0_2 payload) {
        this.payload = payload;
    }

    @Override
    public final long a() {
        return payload.c;
    }

    @Override
    public final r_2 b() {
        return payload.b;
    }

    @Override
    public final void d(i_2 bufferedSink) {
        b0_2 payload = this.payload;
        // The count passed here and the value a() returns both read payload.c, so they always
        // agree.
        bufferedSink.B(payload.d, payload.c);
    }
}
