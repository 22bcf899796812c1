package app.practice;

/**
 * A tab of the reference results; choosing it hands its key on (ConnectionReaderTask branch 5).
 */
public final class ReferenceResultTab {
    public final String key;

    public ReferenceResultTab(String key) {
        this.key = key;
    }
}
