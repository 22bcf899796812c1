package app.learning2;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda class; kind picks the body. Kinds 16, 21 and 22 turn one byte of a SHA-256 digest
 * into two lowercase hex digits.
 */
public final class ContentMapper implements Function1 {
    public final int kind;

    public ContentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 16:
            case 21:
            case 22:
                return String.format("%02x", (Byte) value);
            case 17:
                // The status observer of the sentence-practice requests; it keeps nothing.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentMapper kind " + this.kind);
        }
    }
}
