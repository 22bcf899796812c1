// Stand-in for foundation's drag node under an R8 name: g its queue of pending drag events (a1_2), e its velocity
// tracker; g(queue) takes the next pending event, or null when none waits.
package app.ui.support;

import java.util.ArrayDeque;

public final class f1_2 {
    public final ArrayDeque g = new ArrayDeque();
    public app.learning2.t5_2 e = new app.learning2.t5_2();

    public static a1_2 g(Object queue) {
        return (a1_2) ((ArrayDeque) queue).poll();
    }
}
