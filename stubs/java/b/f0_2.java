// Stand-in for OnBackPressedCallback (renamed).
package b;

public abstract class f0_2 extends androidx.activity.OnBackPressedCallback {
    public f0_2(boolean enabled) { super(enabled); }
}
