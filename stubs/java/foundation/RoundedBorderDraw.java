// Stand-in for foundation's rounded border draw lambda under the invented name foundation.RoundedBorderDraw: filled,
// a round rect of the whole size; else the inset round rect (radius less half the stroke) stroked.
package foundation;

import drawing.PaintScope;
import kotlin.Unit;

public final class RoundedBorderDraw implements kotlin.jvm.functions.Function1<Object, Object> {
    private final boolean fill;
    private final graphics.PaintBrush brush;
    private final long cornerRadius;
    private final float halfStroke;
    private final float strokeWidth;
    private final long topLeft;
    private final long borderSize;
    private final drawing.StrokeStyle stroke;

    public RoundedBorderDraw(boolean fill, graphics.PaintBrush brush, long cornerRadius, float halfStroke,
                             float strokeWidth, long topLeft, long borderSize, drawing.StrokeStyle stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object arg) {
        PaintScope scope = (PaintScope) arg;
        android.graphics.Canvas c = PaintScope.canvas(scope);
        if (c == null || brush == null) return Unit.INSTANCE;
        float rx = PaintScope.x(cornerRadius), ry = PaintScope.y(cornerRadius);
        if (fill) {
            c.drawRoundRect(0f, 0f, PaintScope.x(scope.getSize()), PaintScope.y(scope.getSize()), rx, ry,
                    PaintScope.paint(brush.argb(), drawing.FillStyle.INSTANCE));
        } else {
            float x = PaintScope.x(topLeft), y = PaintScope.y(topLeft);
            c.drawRoundRect(x, y, x + PaintScope.x(borderSize), y + PaintScope.y(borderSize),
                    Math.max(0f, rx - halfStroke), Math.max(0f, ry - halfStroke), PaintScope.paint(brush.argb(), stroke));
        }
        return Unit.INSTANCE;
    }
}
