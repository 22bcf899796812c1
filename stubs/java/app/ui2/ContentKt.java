// Stand-in for two of foundation's text-field composables merged under the renamed name app.ui2.ContentKt:
// CoreTextFieldRootBox(modifier, manager, content), which shows its content, and TextFieldCursorHandle(manager),
// which composes nothing: the stand-in renderer's EditText shows its own cursor handle and context menu.
package app.ui2;

public final class ContentKt {
    private ContentKt() {
    }

    /** CoreTextFieldRootBox(modifier, manager, content) */
    public static void Content(i1.o_2 modifier, n0.y1_2 manager, c1.h_2 content, s0.e0_2 composer, int changed) {
        content.f(composer, Integer.valueOf(0));
    }

    /** TextFieldCursorHandle(manager) */
    public static void Content(n0.y1_2 manager, s0.Composer composer, int changed) {
    }
}
