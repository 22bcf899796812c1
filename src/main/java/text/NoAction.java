package text;

import kotlin.jvm.functions.Function1;

/** The bank digest's joinToString transform: each field as it is. */
public final class NoAction implements Function1<Object, Object> {
    public final int kind;

    public NoAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return (CharSequence) value;
    }
}
