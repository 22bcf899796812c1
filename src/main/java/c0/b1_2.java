package c0;

/**
 * Placement block of a measured child, as the layouts that make it use it: kind 5
 * (FirstChildMeasurePolicy) and kind 6 (SettingsPanelContent's minimum-height layout) both place
 * the child at the origin.
 */
public final class b1_2 implements t6.l_2 {
    public final int kind;
    public final f2.g1_2 placeable;

    public b1_2(f2.g1_2 placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object g(Object scope) {
        f2.f1_2.j((f2.f1_2) scope, placeable, 0, 0);
        return e6.l_2.a;
    }
}
