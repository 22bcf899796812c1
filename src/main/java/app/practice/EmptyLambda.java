package app.practice;

/**
 * Capture-free default factories; kind picks the local. Kind 22 is LocalTeacherDetails' default:
 * no teacher details are provided outside a provider, so it gives null.
 */
public final class EmptyLambda implements t6.a_2 {
    public final int kind;

    public EmptyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return null;
    }
}
