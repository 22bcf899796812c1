// Stand-in for foundation's border draw lambdas under the invented name foundation.BorderDrawLambda: kind 1 fills a
// DrawPath, kind 2 fills a PathOutline's path, in the brush.
package foundation;

import kotlin.Unit;

public final class BorderDrawLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;
    private final Object path;
    private final graphics.PaintBrush brush;

    public BorderDrawLambda(int kind, Object path, graphics.PaintBrush brush) {
        this.kind = kind;
        this.path = path;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scope) {
        graphics.DrawPath p = kind == 2 ? ((graphics.PathOutline) path).path : (graphics.DrawPath) path;
        drawing.PaintScope.drawPathWithBrush((drawing.PaintScope) scope, p, brush, 0f, null, 60);
        return Unit.INSTANCE;
    }
}
