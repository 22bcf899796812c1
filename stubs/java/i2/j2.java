// Stand-in for Compose UI's PlatformTextInputModifierNode.establishTextInputSession (renamed i2.j2.a): the stand-in renderer's EditText takes input itself, so the session only holds until it is cancelled.
package i2;

import kotlin.coroutines.Continuation;

public final class j2 {
    private j2() {
    }

    public static Object a(l0.m_2 node, Object session, Continuation<?> continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((Continuation) continuation);
    }
}
