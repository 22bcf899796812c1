// Stand-in for foundation's semantics scroll-by animation step (ScrollingLogic) under the invented name app.ui2.ScrollStep.
package app.ui2;

import app.ui.support.ScrollScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** Kind 15: each frame scrolls by the change of the animated value and adds what was consumed to previousValue. */
public final class ScrollStep implements Function2<Object, Object, Unit> {
    final Ref.FloatRef previousValue;
    final s.k2 logic;
    final ScrollScope scope;
    final int kind;

    public ScrollStep(Ref.FloatRef previousValue, s.k2 logic, ScrollScope scope, int kind) {
        this.previousValue = previousValue;
        this.logic = logic;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value, Object velocity) {
        float delta = (Float) value - previousValue.element;
        float consumed = logic.d(scope.scrollBy(logic.d(delta)));
        previousValue.element += consumed;
        return Unit.INSTANCE;
    }
}
