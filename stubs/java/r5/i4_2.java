// Stand-in for a renamed one-argument function type (r5.i4_2): the action that a semaphore-guarded block runs with its argument.
package r5;

public interface i4_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
