// Stand-in for Compose UI's SemanticsPropertiesKt under an invented name: apply sets contentDescription, dispatch the
// liveRegion mode; slots is the delegated properties' table.
package app.semantics;

public final class NotificationHelper {
    public static final app.reflect.Slot[] slots = new app.reflect.Slot[2];

    private NotificationHelper() {
    }

    public static void apply(NotificationBuilder receiver, String value) {
        receiver.add(p2.v_2.a, java.util.Collections.singletonList(value));
    }

    public static void dispatch(NotificationBuilder receiver, int mode) {
        receiver.add(p2.v_2.f, mode);
    }
}
