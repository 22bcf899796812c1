// Stand-in for the merged draw lambda { drawContent() } (kind 19) under the invented name ui.ContentDrawLambda: the
// stand-in renderer's View draws its own content, so the block adds nothing.
package ui;

public final class ContentDrawLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public ContentDrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
