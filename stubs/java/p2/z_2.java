// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its renamed name.
package p2;

public interface z_2 extends semantics.TextBuilder, semantics.PropertyReceiver, app.semantics.NotificationBuilder {
    /** set(key, value) */
    void a(y_2 key, Object value);

    @Override
    default void set(Object key, Object value) {
        if (key instanceof y_2) a((y_2) key, value);
    }
}
