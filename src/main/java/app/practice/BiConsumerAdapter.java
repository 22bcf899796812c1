/*
 * Lets a t6.p_2 be used where a java.util.function.BiConsumer is expected. Both arguments go to
 * the delegate's f untyped and unchecked, and the raw types mean no cast happens here. The index
 * is stored but does not change the call.
 */
package app.practice;

/**
 * Adapts a two-argument t6.p_2 to BiConsumer. Every index does the same call.
 */
public final class BiConsumerAdapter implements java.util.function.BiConsumer {
    /**
     * The value picked at construction. Any int works, including negatives or values above 15,
     * because the default branch makes the same call as the sixteen numbered cases.
     */
    public final int index;
    /**
     * This is not checked at construction, so a null delegate only fails, with a
     * NullPointerException, on the first accept.
     */
    public final t6.p_2 delegate;

    public BiConsumerAdapter(int index, t6.p_2 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * Exceptions thrown by the delegate's f reach the caller of accept unchanged, since nothing
     * here catches them.
     */
    @Override
    public final void accept(Object left, Object right) {
        // Every index calls the delegate's f with both values; its return value is dropped.
        switch (index) {
            // Cases 0 to 15 and the default are identical, so adding or reordering cases has no
            // effect while each one calls f(left, right).
            case 0: {
                delegate.f(left, right);
                break;
            }
            case 1: {
                delegate.f(left, right);
                break;
            }
            case 2: {
                delegate.f(left, right);
                break;
            }
            case 3: {
                delegate.f(left, right);
                break;
            }
            case 4: {
                delegate.f(left, right);
                break;
            }
            case 5: {
                delegate.f(left, right);
                break;
            }
            case 6: {
                delegate.f(left, right);
                break;
            }
            case 7: {
                delegate.f(left, right);
                break;
            }
            case 8: {
                delegate.f(left, right);
                break;
            }
            case 9: {
                delegate.f(left, right);
                break;
            }
            case 10: {
                delegate.f(left, right);
                break;
            }
            case 11: {
                delegate.f(left, right);
                break;
            }
            case 12: {
                delegate.f(left, right);
                break;
            }
            case 13: {
                delegate.f(left, right);
                break;
            }
            case 14: {
                delegate.f(left, right);
                break;
            }
            case 15: {
                delegate.f(left, right);
                break;
            }
            default: {
                delegate.f(left, right);
            }
        }
    }
}
