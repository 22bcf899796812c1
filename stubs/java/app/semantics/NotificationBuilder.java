// Stand-in for Compose UI's SemanticsPropertyReceiver under an invented name; the renamed p2.z_2 is one.
package app.semantics;

public interface NotificationBuilder extends semantics.PropertyReceiver {
    /** set(key, value) */
    default void add(NotificationChannel key, Object value) {
        set(key, value);
    }
}
