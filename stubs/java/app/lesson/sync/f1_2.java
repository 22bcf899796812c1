// Stand-in for the when-mappings of foundation's SelectionManager over Handle (app.ui2.x0_2): SelectionStart 1,
// SelectionEnd 2, Cursor 3.
package app.lesson.sync;

public final class f1_2 {
    public static final int[] $SwitchMap$c0$x0_2 = new int[app.ui2.x0_2.values().length];

    static {
        $SwitchMap$c0$x0_2[app.ui2.x0_2.SelectionStart.ordinal()] = 1;
        $SwitchMap$c0$x0_2[app.ui2.x0_2.SelectionEnd.ordinal()] = 2;
        $SwitchMap$c0$x0_2[app.ui2.x0_2.Cursor.ordinal()] = 3;
    }

    private f1_2() {
    }
}
