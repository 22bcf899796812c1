// Stand-in for Compose UI's BoxMeasurePolicy under an invented name: its alignment and whether children take its
// min constraints.
package app.ui.layout;

public class PaddingHolder {
    public final i1.c_2 alignment;
    public final boolean propagateMinConstraints;

    public PaddingHolder(i1.c_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
