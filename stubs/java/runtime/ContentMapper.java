// Stand-in for the span filter MultiParagraphIntrinsics hands to getLocalSpanStyles, under an invented merged-lambda
// name; text.TextRanges.rangesIn does not call it.
package runtime;

public final class ContentMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ContentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object range) {
        return Boolean.TRUE;
    }
}
