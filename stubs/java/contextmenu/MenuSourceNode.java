// Stand-in for foundation's text context-menu source node under an invented name: its handler fills a menu builder
// (e0.a_2) given the node's local value.
package contextmenu;

public class MenuSourceNode {
    public final Handler handler;

    public MenuSourceNode(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void fill(e0.a_2 builder, Object local);
    }
}
