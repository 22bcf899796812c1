// Stand-in for Compose foundation's bringIntoView bounds lambda (kind 6: the caller's rectangle; the stand-in
// Coordinator carries no size to fall back on) under the invented name the files use.
package bringintoview;

public final class RectProvider implements t6.a_2 {
    public final int kind;
    public final functions.Callback rectProvider;
    public final node.Coordinator coordinator;

    public RectProvider(int kind, functions.Callback rectProvider, node.Coordinator coordinator) {
        this.kind = kind;
        this.rectProvider = rectProvider;
        this.coordinator = coordinator;
    }

    @Override
    public Object a() {
        return this.rectProvider.invoke();
    }
}
