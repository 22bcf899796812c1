// Stand-in for kotlin.Function under an invented name (a FunctionAdapter's delegate); e6.b_2, the renamed
// kotlin.Function, extends it so function values are both.
package base;

public interface Key2<R> extends kotlin.Function<R> {
}
