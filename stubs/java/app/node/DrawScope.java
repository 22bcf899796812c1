// Stand-in for Compose UI's ContentDrawScope under the invented name app.node.DrawScope: a DrawScope (app.drawing.Canvas2)
// that can draw its content; h2.i0_2 is one.
package app.node;

public interface DrawScope extends app.drawing.Canvas2 {
    /** drawContent: the View draws its own content */
    default void drawContent() {
    }
}
