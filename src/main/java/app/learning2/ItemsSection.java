package app.learning2;

/** The device round whose teaching source a manifest was rebuilt from; a manifest installed from the server has none. */
public final class ItemsSection {
    public final String roundId;
    public final String declarationSha256;

    public ItemsSection(String roundId, String declarationSha256) {
        this.roundId = roundId;
        this.declarationSha256 = declarationSha256;
    }
}
