/*
 * Exposes a StateToken's isCurrent() answer as a boxed Boolean through the t6.a_2 interface. The
 * variant is stored, but every branch of a() asks the same token the same way.
 */
package app.practice;

public final class BooleanSupplier implements t6.a_2 {
    public final int variant;
    public final StateToken stateToken;

    public BooleanSupplier(StateToken stateToken, int i) {
        this.variant = i;
        this.stateToken = stateToken;
    }

    @Override
    public final Object a() {
        boolean isCurrent;
        switch (this.variant) {
            case 0:
                isCurrent = this.stateToken.isCurrent();
                break;
            case 1:
                isCurrent = this.stateToken.isCurrent();
                break;
            case 2:
                isCurrent = this.stateToken.isCurrent();
                break;
            default:
                isCurrent = this.stateToken.isCurrent();
                break;
        }
        // Boolean.valueOf returns the shared TRUE or FALSE instance rather than allocating a new
        // object.
        return Boolean.valueOf(isCurrent);
    }
}
