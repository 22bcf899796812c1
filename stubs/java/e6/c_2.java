// Stand-in for kotlin.Lazy under its renamed name.
package e6;

public interface c_2<T> extends kotlin.Lazy<T> {
}
