// Stand-in for kotlin.jvm.functions.Function3 (as the raw type the files cast to) under the invented name the files use.
package functions;

public interface Callable3 extends TriFunction<Object, Object, Object, Object> {
}
