// Stand-in for Compose UI's SemanticsProperties under an invented name: defaultChannel is StateDescription.
package app.semantics;

public final class ChannelRegistry {
    public static final NotificationChannel defaultChannel = p2.v_2.b;

    private ChannelRegistry() {
    }
}
