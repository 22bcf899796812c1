// Stand-in for Compose UI's CollectionInfo under an invented name: its row and column counts.
package semantics;

public class CollectionSpec {
    public final int rows;
    public final int columns;

    public CollectionSpec(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
