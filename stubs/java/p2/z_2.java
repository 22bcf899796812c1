// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its renamed name.
package p2;

public interface z_2 {
    /** set(key, value) */
    void a(y_2 key, Object value);
}
