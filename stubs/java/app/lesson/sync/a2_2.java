// Stand-in for the when-mappings of foundation's TextFieldSelectionManager over Handle (app.ui2.x0_2): Cursor 1,
// SelectionStart 2, SelectionEnd 3.
package app.lesson.sync;

public final class a2_2 {
    public static final int[] $SwitchMap$c0$x0_2 = new int[app.ui2.x0_2.values().length];

    static {
        $SwitchMap$c0$x0_2[app.ui2.x0_2.Cursor.ordinal()] = 1;
        $SwitchMap$c0$x0_2[app.ui2.x0_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$c0$x0_2[app.ui2.x0_2.SelectionEnd.ordinal()] = 3;
    }

    private a2_2() {
    }
}
