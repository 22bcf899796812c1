// Stand-in for Compose UI's FocusRequester under its renamed name: the View of the node whose focusRequester
// modifier holds it takes the focus.
package n1;

public class s_2 {
    public android.view.View view;

    /** requestFocus() */
    public static void a(s_2 requester) {
        if (requester.view != null) {
            requester.view.setFocusableInTouchMode(true);
            requester.view.requestFocus();
        }
    }
}
