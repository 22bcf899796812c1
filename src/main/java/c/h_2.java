package c;

import android.graphics.Paint;
import androidx.compose.foundation.interaction.PressInteraction;
import app.practice.CompletionStatus;

/**
 * A one-argument lambda over two captured values; kind picks the body. Kind 20
 * (CourseDetailScreenKt.drawElapsedBadge) draws the elapsed text centred on the canvas with the
 * captured paint. Kind 21 (spelling feedback audio) marks the feedback played when playback
 * completed and failed otherwise. Kind 3 (app.screen.ScreenLambda kind 1, the text field's press
 * effect): when disposed, a press still held is cancelled on the interaction source.
 */
public final class h_2 implements t6.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public h_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 3: {
                s0.u0_2 pressed = (s0.u0_2) this.first;
                t.j_2 interactionSource = (t.j_2) this.second;
                return (androidx.compose.runtime.DisposableEffectResult) () -> {
                    Object press = pressed.getValue();
                    if (press != null) {
                        if (interactionSource != null) {
                            interactionSource.tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
                        }
                        pressed.setValue(null);
                    }
                };
            }
            case 20: {
                s0.f2_2 text = (s0.f2_2) this.first;
                Paint paint = (Paint) this.second;
                r1.d_2 scope = (r1.d_2) value;
                Paint.FontMetrics metrics = paint.getFontMetrics();
                p1.c_2.a(scope.D().e()).drawText((String) text.getValue(), r1.d_2.unpackX(scope.d()) / 2.0F,
                        (r1.d_2.unpackY(scope.d()) - metrics.ascent - metrics.descent) / 2.0F, paint);
                return e6.l_2.a;
            }
            case 21: {
                s0.u0_2 played = (s0.u0_2) this.first;
                s0.u0_2 failed = (s0.u0_2) this.second;
                if (value == CompletionStatus.Completed) {
                    played.setValue(Boolean.TRUE);
                } else {
                    failed.setValue(Boolean.TRUE);
                }
                return e6.l_2.a;
            }
            default:
                throw new IllegalStateException("c.h_2 kind " + this.kind + " is not used");
        }
    }
}
