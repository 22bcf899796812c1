/*
 * A singleton coroutine context element that serves as its own key, so a context holding INSTANCE
 * can be searched for it with the same object.
 */
package app.tasks;

import app.learning3.ProtocolUtil;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SelfKeyedElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final SelfKeyedElement INSTANCE = new SelfKeyedElement();

    /**
     * fold applies operation once, to initial and this element, because a single element is the
     * whole context.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ProtocolUtil.excludeKey(this, key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ProtocolUtil.filterByKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ProtocolUtil.plusContext(this, coroutineContext);
    }
}
