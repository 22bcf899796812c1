// Stand-in for foundation's rectangle border draw lambda under the invented name foundation.RectBorderDraw: a rect at
// the offset and size (packed floats) in the brush and style.
package foundation;

import drawing.PaintScope;
import kotlin.Unit;

public final class RectBorderDraw implements kotlin.jvm.functions.Function1<Object, Object> {
    private final graphics.PaintBrush brush;
    private final long offset;
    private final long size;
    private final drawing.PaintStyle style;

    public RectBorderDraw(graphics.PaintBrush brush, long offset, long size, drawing.PaintStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        android.graphics.Canvas c = PaintScope.canvas((PaintScope) scope);
        if (c != null && brush != null) {
            float x = PaintScope.x(offset), y = PaintScope.y(offset);
            c.drawRect(x, y, x + PaintScope.x(size), y + PaintScope.y(size), PaintScope.paint(brush.argb(), style));
        }
        return Unit.INSTANCE;
    }
}
