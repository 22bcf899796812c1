// Stand-in for a kotlinx.coroutines class under its renamed name whose l(Throwable) a bound (Throwable) -> Unit
// reference calls (ActionDispatchLambda kind 1); only that member.
package e7;

public abstract class f1_2 {
    public abstract void l(Throwable cause);
}
