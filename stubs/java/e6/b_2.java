// Stand-in for kotlin.Function under its renamed name.
package e6;

public interface b_2<R> extends kotlin.Function<R> {
}
