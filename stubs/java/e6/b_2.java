// Stand-in for kotlin.Function under its renamed name (through base.Key2, its invented name).
package e6;

public interface b_2<R> extends base.Key2<R> {
}
