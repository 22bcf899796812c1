// Stand-in for Coil's CachePolicy (renamed).
package h5;

public enum b_2 {
    ENABLED(true, true), READ_ONLY(true, false), WRITE_ONLY(false, true), DISABLED(false, false);

    public final boolean readEnabled, writeEnabled;

    b_2(boolean read, boolean write) {
        this.readEnabled = read;
        this.writeEnabled = write;
    }
}
