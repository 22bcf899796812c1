// Part of the stand-in renderer for Compose UI: a background of a colour and border in a shape, drawn on the View.
package host.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShapeDrawable extends Drawable {
    final Integer color;
    final p1.o_2 brush;
    final p1.l0_2 shape;
    final float borderWidth;
    final int borderColor;
    final float density;
    final java.util.List<kotlin.jvm.functions.Function1> draw;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ShapeDrawable(Look look) {
        color = look.background;
        brush = look.brush;
        shape = look.shape;
        borderWidth = look.borderWidth * look.density;
        borderColor = look.borderColor;
        density = look.density;
        draw = look.draw;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        float radius = shape == null ? 0 : shape.cornerRadius(r.width(), r.height(), density);
        if (color != null) {
            paint.setStyle(Paint.Style.FILL);
            android.graphics.Shader shader = brush == null ? null : brush.shader(r.width(), r.height());
            paint.setColor(shader == null ? color : 0xFF000000);
            paint.setShader(shader);
            canvas.drawRoundRect(r, radius, radius, paint);
        }
        if (borderWidth > 0) {
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            r.inset(borderWidth / 2, borderWidth / 2);
            canvas.drawRoundRect(r, radius, radius, paint);
        }
        for (kotlin.jvm.functions.Function1 onDraw : draw) {
            int save = canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            onDraw.invoke(new h2.i0_2(new r1.b_2(canvas, getBounds().width(), getBounds().height(), density)));
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
