// Stand-in for foundation's TextContextMenuDataNode under an invented name: a traversable node whose menuData adds
// its items to a menu builder.
package contextmenu;

public class MenuDataNode implements nodes.TraversableNode {
    public final t6.l_2 menuData;

    public MenuDataNode(t6.l_2 menuData) {
        this.menuData = menuData;
    }
}
