package app.frames;

import androidx.compose.animation.core.AnimationCoreKt;
import androidx.compose.animation.core.AnimationScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Merged lambda class; kind picks the body. 17: the per-frame block of a float animation, handing the
 * frame's value and velocity to the step. (The do-nothing frame callback, kind 21, is ActionSwitch's.)
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FrameCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public FrameCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (this.kind) {
            case 17: {
                AnimationScope frame = (AnimationScope) arg;
                Object velocity = AnimationCoreKt.getVectorConverter(FloatCompanionObject.INSTANCE)
                        .getConvertFromVector().invoke((o.l_2) frame.getVelocityVector());
                ((Function2) this.target).invoke(frame.getValue(), velocity);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FrameCallback kind " + this.kind);
        }
    }
}
