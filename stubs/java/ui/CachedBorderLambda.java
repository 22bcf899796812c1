// Stand-in for foundation's cached border draw lambda under the invented name ui.CachedBorderLambda: draws the held
// mask bitmap at the outline bounds' top-left, through the tint when there is one.
package ui;

import drawing.PaintScope;
import kotlin.Unit;

public final class CachedBorderLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final geometry.Bounds bounds;
    private final refs.Holder bitmapRef;
    private final long bitmapSize;
    private final graphics.TintFilter tint;

    public CachedBorderLambda(geometry.Bounds bounds, refs.Holder bitmapRef, long bitmapSize, graphics.TintFilter tint) {
        this.bounds = bounds;
        this.bitmapRef = bitmapRef;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object scope) {
        android.graphics.Canvas c = PaintScope.canvas((PaintScope) scope);
        graphics.BitmapImage image = (graphics.BitmapImage) bitmapRef.value;
        if (c == null || image == null) return Unit.INSTANCE;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        if (tint != null) {
            paint.setColorFilter(new android.graphics.PorterDuffColorFilter(p1.y_2.C(tint.color), android.graphics.PorterDuff.Mode.SRC_IN));
        }
        int w = (int) (bitmapSize >> 32), h = (int) bitmapSize;
        c.drawBitmap(image.bitmap, new android.graphics.Rect(0, 0, w, h),
                new android.graphics.RectF(bounds.left, bounds.top, bounds.left + w, bounds.top + h), paint);
        return Unit.INSTANCE;
    }
}
