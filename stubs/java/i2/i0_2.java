// Stand-in for Compose UI's TestTagKt (testTag) under its renamed name.
package i2;

public final class i0_2 {
    private i0_2() {
    }

    /** testTag(tag): kept on the node's Look */
    public static i1.o_2 t(i1.o_2 modifier, String tag) {
        return modifier.d((host.ui.ViewModifier) look -> look.tag = tag);
    }
}
