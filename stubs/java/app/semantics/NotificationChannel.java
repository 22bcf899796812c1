// Stand-in for Compose UI's SemanticsPropertyKey under an invented name; the renamed p2.y_2 is one.
package app.semantics;

public abstract class NotificationChannel {
}
