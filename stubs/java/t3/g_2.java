// Stand-in for the renamed library key t3.g_2: a map key that holds its default value (app.startup's counters key).
package t3;

public final class g_2 {
    public final Object a;

    public g_2(Object defaultValue) {
        this.a = defaultValue;
    }
}
