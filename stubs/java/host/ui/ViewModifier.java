// Part of the stand-in renderer for Compose UI: a modifier element that the renderer applies to a View.
package host.ui;

public interface ViewModifier extends i1.o_2 {
    /** Adds this element's effect to look; elements come outermost first. */
    void apply(Look look);
}
