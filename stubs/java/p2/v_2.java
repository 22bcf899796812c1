// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under its renamed name: the keys the files set.
package p2;

public final class v_2 {
    public static final y_2 a = new y_2("ContentDescription");
    public static final y_2 b = new y_2("StateDescription");
    public static final y_2 c = new y_2("ProgressBarRangeInfo");
    public static final y_2 d = new y_2("PaneTitle");
    public static final y_2 C = new y_2("Text");
    public static final y_2 e = new y_2("Role");
    public static final y_2 f = new y_2("LiveRegion");

    private v_2() {
    }
}
