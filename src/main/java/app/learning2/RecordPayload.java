package app.learning2;

/** The bytes an encrypted record is made of, and whether they are gzip-compressed. */
public final class RecordPayload {
    public final byte[] data;
    public final boolean gzipped;

    public RecordPayload(byte[] data, boolean gzipped) {
        this.data = data;
        this.gzipped = gzipped;
    }
}
