// Stand-in for the type of Composer.Empty under the invented name runtime.EmptyValue: the marker s0.c_2.
package runtime;

public interface EmptyValue {
}
