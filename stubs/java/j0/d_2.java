// Stand-in for foundation's text context-menu data provider (renamed j0.d_2): data() gives the menu's current items.
package j0;

public interface d_2 {
    f0.c_2 data();
}
