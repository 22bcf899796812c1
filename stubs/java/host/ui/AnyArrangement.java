// Part of the stand-in renderer for Compose UI: an Arrangement that every invented Arrangement name of the files takes.
package host.ui;

public final class AnyArrangement implements v.f_2, layout.VerticalArrangement, layout.Spacing, layout.ArrangementSpec,
        app.ui.layout.SpacingArrangement {
    final int gravity;
    final float spacing;

    public AnyArrangement(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }

    @Override
    public int gravity() {
        return gravity;
    }

    @Override
    public float spacing() {
        return spacing;
    }
}
