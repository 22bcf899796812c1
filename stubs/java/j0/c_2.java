// Stand-in for foundation's text context-menu provider (renamed j0.c_2): c holds the open session (a j0.b_2) or null.
// The renderer stand-in opens no context menu, so it is only a type here.
package j0;

public class c_2 {
    public final s0.u0_2 c;

    public c_2(s0.u0_2 session) {
        this.c = session;
    }

    // The menu's popup as the text area's box composes it after its content (app.ui3.MultiStepTask variant 0),
    // with the menu's dismiss; the renderer stand-in opens no menu, so nothing is emitted.
    public void b(t6.a_2 onDismiss, s0.e0_2 composer, int changed) {
    }
}
