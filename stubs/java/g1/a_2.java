// Stand-in for the runtime's merged lambda class g1.a_2; kind 1 is withFrameMillis's frame block: the frame time in ms to onFrame.
package g1;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 implements Function1 {
    public final Function1 onFrame;
    public final int kind;

    public a_2(Function1 onFrame, int kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return onFrame.invoke((Long) frameTimeNanos / 1000000L);
    }
}
