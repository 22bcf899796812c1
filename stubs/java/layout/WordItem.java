// Stand-in for a Compose UI subcomposition's state under an invented name: its layout node, the child count it last
// knew and the states of its slots.
package layout;

public class WordItem {
    public final nodes.RequestTask node;
    public int knownSize;
    public final containers.ArrayMap states = new containers.ArrayMap();

    public WordItem(nodes.RequestTask node) {
        this.node = node;
    }
}
