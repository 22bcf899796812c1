/*
 * Measures and draws a label followed by a fixed-width elapsed-time slot. It builds an
 * anti-aliased Paint from the resolved typeface, textSize and color, then derives a box size once
 * per Paint and density. The width is six digit slots of the widest digit, plus "::", plus the
 * label with a trailing space, plus 1. The height is the larger of a 24 unit minimum and the
 * font's line height. The sized modifier gets an ActionTask and a c0.m_2 draw callback. Afterward
 * a ComposeRenderer holding the same arguments is stored on the returned scope, if there is one.
 */
package app.practice;

import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class ElapsedInkBoundsMeasure {
    public static final p2.y_2 elapsedInkBoundsKey = new p2.y_2("SentenceElapsedInkBounds");

    public static final void drawElapsedInkBounds(String text, kotlin.jvm.functions.Function0 callback, long color, long textSize, i1.o_2 modifier, s0.e0_2 composer, int changed) {
        // This dereferences callback, so a null callback fails here with NullPointerException
        // before any other work.
        callback.getClass();
        composer.f0(911977174);
        // Bits 16384 and 8192 are always set, and bit 32 or 16 comes from the callback check. For
        // example, changed 0 with a true check gives 24608.
        int flags = changed | (composer.j(callback) ? 32 : 16) | 24576;
        i1.o_2 resultModifier;
        // 9363 is 8192|1024|128|16|2|1. For example, flags 24608 masked with 9363 gives 8192,
        // which differs from 9362, so the body runs.
        if (composer.V(flags & 1, (flags & 9363) != 9362)) {
            e3.c_2 density = (e3.c_2) composer.l(i2.n1_2.h);
            s2.p0_2 textStyle = (s2.p0_2) composer.l(p0.r3_2.a);
            w2.d_2 fontProvider = (w2.d_2) composer.l(i2.n1_2.k);
            w2.o_2 fontFamily = textStyle.a.f;
            w2.j_2 fontWeight = w2.j_2.g;
            // The face is resolved for the style's font family, with weight w2.j_2.g and the fixed
            // arguments 0 and 65535.
            Object typeface = ((w2.e_2) fontProvider).b(fontFamily, fontWeight, 0, 65535).d;
            boolean changedTypeface = composer.h(typeface) | composer.h(density);
            Object paintValue = composer.S();
            s0.c_2 empty = s0.j_2.a;
            // The Paint is rebuilt only when the typeface or density changed. A resolved face that
            // is not a Typeface leaves the default face.
            if (changedTypeface || paintValue == empty) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintValue = paint;
                paint.setTypeface(typeface instanceof Typeface ? (Typeface) typeface : null);
                paint.setTextSize(density.e0(textSize));
                paint.setColor(p1.y_2.C(color));
                composer.o0(paintValue);
            }
            Paint paint = (Paint) paintValue;
            boolean changedPaint = composer.h(paint) | composer.h(density);
            Object sizeValue = composer.S();
            if (changedPaint || sizeValue == empty) {
                // Widest digit decides the width reserved for the elapsed time.
                z6.a_2 digits = new z6.b_2('0', '9').iterator();
                if (!digits.f) {
                    androidx.lifecycle.t0_2.c();
                    return;
                }
                // The measurement is seeded with the first digit's width, and the loop keeps the
                // maximum over the rest. For example, if every digit measures 5.0 except one at
                // 3.0, the result is 5.0.
                float maxDigitWidth = paint.measureText(String.valueOf(digits.a()));
                while (digits.f) {
                    maxDigitWidth = Math.max(maxDigitWidth, paint.measureText(String.valueOf(digits.a())));
                }
                // Despite its name, this measures the whole label with a trailing space, not a
                // single space.
                float spaceWidth = paint.measureText(text.concat(" "));
                // Example: a widest digit of 10 px, "::" at 8 px and label-plus-space at 40 px
                // give 60 + 8 + 40 + 1 = 109 px before the w0 call.
                float width = density.w0((maxDigitWidth * 6.0f) + (paint.measureText("::") + spaceWidth) + 1.0f);
                e3.f_2 widthDp = new e3.f_2(width);
                // The minimum is 24 passed through CourseUtils.packInt and then density.e0. The
                // font height is bottom minus top of the Paint's metrics.
                float height = density.w0(Math.max(density.e0(app.course2.CourseUtils.packInt(24)), paint.getFontMetrics().bottom - paint.getFontMetrics().top));
                e3.f_2 heightDp = new e3.f_2(height);
                e6.f_2 sizePair = new e6.f_2(widthDp, heightDp);
                composer.o0(sizePair);
                sizeValue = sizePair;
            }
            e6.f_2 sizes = (e6.f_2) sizeValue;
            float widthPx = ((e3.f_2) sizes.d).d;
            i1.l_2 companion = i1.l_2.b;
            i1.o_2 sized = v.w1_2.e(v.w1_2.m(companion, widthPx), ((e3.f_2) sizes.e).d);
            int positionFlags = flags & 112;
            // positionFlags equals 32 only when the callback check at 91 set bit 32.
            boolean changedAll = positionFlags == 32 | composer.j(paint) | composer.h(density) | composer.h(sizes);
            Object actionValue = composer.S();
            if (changedAll || actionValue == empty) {
                app.lesson.ActionTask task = new app.lesson.ActionTask(text, callback::invoke, paint, density, sizes);
                composer.o0(task);
                actionValue = task;
            }
            // The clickable modifier is built on the sized box, so the ActionTask receives the
            // same sizes pair that fixed the box.
            i1.o_2 clickable = p2.p_2.b(sized, false, (kotlin.jvm.functions.Function1) actionValue);
            boolean changedPosition = composer.j(paint) | positionFlags == 32;
            Object drawValue = composer.S();
            if (changedPosition || drawValue == empty) {
                drawValue = new c0.m_2(paint, text, callback, 24);
                composer.o0(drawValue);
            }
            q.o_2.b(clickable, (kotlin.jvm.functions.Function1) drawValue, composer, 0);
            // When the body runs, the plain companion modifier is passed on, not the caller's
            // modifier. When it is skipped, the caller's modifier is passed on.
            resultModifier = companion;
        } else {
            composer.Y();
            resultModifier = modifier;
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // The stored renderer keeps the original changed value, not flags, so a later call
            // starts from the caller's bits.
            scope.d = new ComposeRenderer(text, callback, color, textSize, resultModifier, changed);
        }
    }
}
