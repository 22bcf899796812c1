// Stand-in for foundation's merged Function0 lambdas under an invented name: kind 17 is the text context menu popup's onDismissRequest (session.close()).
package app.actions;

public final class IndexedAction implements functions.Callback<kotlin.Unit> {
    private final int kind;
    private final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public kotlin.Unit invoke() {
        if (kind != 17) {
            throw new UnsupportedOperationException("IndexedAction kind " + kind);
        }
        ((menu.Band) target).close();
        return kotlin.Unit.INSTANCE;
    }
}
