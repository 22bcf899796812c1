// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under its renamed name.
package p2;

public final class y_2 extends app.semantics.NotificationChannel {
    public final String a;

    public y_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + a;
    }
}
