// Stand-in for a Compose UI draw scope under the invented name drawing.DrawScope (DispatchTask2 kind 22): a
// CanvasScope carrying the text params it lays out and the layout direction of its draw params.
package drawing;

public class DrawScope extends CanvasScope {
    public Params params;

    public unit.Direction getLayoutDirection() {
        return drawParams.getLayoutDirection();
    }

    public static final class Params {
        public Object text;

        public Object text() {
            return text;
        }
    }
}
