package app.spans;

import java.util.List;

/** The frames collected up to an anchor and after it (WorkItem kind 19), with what the context built. */
public final class SpanResult {
    public final List spans;
    public final Object built;

    public SpanResult(List spans, Object built) {
        this.spans = spans;
        this.built = built;
    }
}
