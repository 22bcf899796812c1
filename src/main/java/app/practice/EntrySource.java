package app.practice;

/**
 * Where a round's entry comes from, as the spelling header shows it (MultiLambda kind 18 reads value).
 */
public final class EntrySource {
    public final String value;

    public EntrySource(String value) {
        this.value = value;
    }
}
