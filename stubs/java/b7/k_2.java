// Stand-in for kotlin.sequences.Sequence under its renamed name.
package b7;

public interface k_2<T> extends kotlin.sequences.Sequence<T> {
}
