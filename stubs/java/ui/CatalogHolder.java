// Stand-in for a holder of a keyed catalog under an invented name.
package ui;

public class CatalogHolder {
    public final Catalog catalog;

    public CatalogHolder(Catalog catalog) {
        this.catalog = catalog;
    }

    public static class Catalog {
        public final java.util.List entries;

        public Catalog(java.util.List entries) {
            this.entries = entries;
        }
    }
}
