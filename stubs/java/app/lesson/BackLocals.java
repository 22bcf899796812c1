// Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner under the invented name app.lesson.BackLocals: the same local.
package app.lesson;

public final class BackLocals {
    public static final s0.g2_2 localOwner = androidx.activity.compose.ComponentActivityKt.LocalOnBackPressedDispatcherOwner;

    private BackLocals() {
    }
}
