package app.learning2;

/**
 * Merged lambda class; kind picks the body. Kinds 16, 21 and 22 turn one byte of a SHA-256 digest
 * into two lowercase hex digits. Kind 23 is the download progress callback that does nothing.
 */
public final class ContentMapper implements t6.l_2 {
    public final int kind;

    public ContentMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 16:
            case 21:
            case 22:
                return String.format("%02x", (Byte) value);
            case 17:
            case 23:
                // 17: the status observer of the sentence-practice requests; it keeps nothing.
                // 23: CourseDownloader's default progress callback.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentMapper kind " + this.kind);
        }
    }
}
