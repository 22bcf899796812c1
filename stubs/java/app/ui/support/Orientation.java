// Stand-in for foundation's Orientation under an invented name: its constants are the renamed enum's (s.j1_2).
package app.ui.support;

public final class Orientation {
    public static final s.j1_2 Vertical = s.j1_2.Vertical;
    public static final s.j1_2 Horizontal = s.j1_2.Horizontal;

    private Orientation() {
    }
}
