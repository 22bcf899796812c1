package app.practice;

/**
 * Adapts a two-argument t6.p_2 to BiConsumer. The index only picks the delegate's type for the
 * cast.
 */
public final class BiConsumerAdapter implements java.util.function.BiConsumer {
    public final int index;
    public final t6.p_2 delegate;

    public BiConsumerAdapter(int index, t6.p_2 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object left, Object right) {
        // Every index calls the delegate's f with both values; its return value is dropped.
        switch (index) {
            case 0: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 1: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 2: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 3: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 4: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 5: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 6: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 7: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 8: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 9: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 10: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 11: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 12: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 13: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 14: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            case 15: {
                ((t6.p_2) delegate).f(left, right);
                break;
            }
            default: {
                ((t6.p_2) delegate).f(left, right);
            }
        }
    }
}
