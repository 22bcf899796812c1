// Stand-in for androidx.compose.foundation.text.selection.Selection.AnchorInfo under an invented name: the text
// direction at the anchor (a, carried), its offset (b) and the selectable's id (c).
package selection;

public final class Anchor {
    public final Object a;
    public final int b;
    public final long c;

    public Anchor(Object direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
