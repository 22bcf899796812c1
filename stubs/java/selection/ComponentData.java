// Stand-in for androidx.compose.ui.text.TextRange (boxed) under the invented name the process-text files use:
// the packed (start, end) value and its helpers.
package selection;

public final class ComponentData {
    public final long packedValue;

    public ComponentData(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return s2.o0_2.start(range);
    }

    public static int end(long range) {
        return s2.o0_2.end(range);
    }

    public static boolean isCollapsed(long range) {
        return s2.o0_2.c(range);
    }
}
