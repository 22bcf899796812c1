// Stand-in for Compose UI's SemanticsProperties under an invented name: the keys the accessibility code reads.
package semantics;

public final class SemanticKeys {
    public static final p2.y_2 collectionInfo = new p2.y_2("CollectionInfo");
    public static final p2.y_2 collectionItemInfo = new p2.y_2("CollectionItemInfo");
    public static final p2.y_2 selected = new p2.y_2("Selected");
    public static final p2.y_2 collectionMarker = new p2.y_2("SelectableGroup");

    private SemanticKeys() {
    }
}
