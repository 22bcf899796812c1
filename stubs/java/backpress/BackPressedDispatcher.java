// Stand-in for androidx.activity.OnBackPressedDispatcher under the invented name the files use (b2.d_2 is one).
package backpress;

public class BackPressedDispatcher extends androidx.activity.OnBackPressedDispatcher {
    public BackPressedDispatcher(Runnable fallback) {
        super(fallback);
    }
}
