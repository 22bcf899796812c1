// Stand-in for foundation's TextContextMenuSession (renamed j0.b_2): an open text context menu; close() dismisses it.
package j0;

public interface b_2 {
    void close();
}
