package app.practice;

// The word book list's defaults object; the list reads only its instance before laying out the rows.
public final class WordbookDefaults {
    public static final WordbookDefaults INSTANCE = new WordbookDefaults();

    private WordbookDefaults() {
    }
}
