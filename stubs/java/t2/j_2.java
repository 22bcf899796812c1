// Stand-in for androidx.compose.ui.text.android's LayoutCompat statics: the shared thread-local the files read.
package t2;

public final class j_2 {
    public static final ThreadLocal a = new ThreadLocal();

    private j_2() {
    }
}
