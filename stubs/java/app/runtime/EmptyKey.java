// Stand-in for the type of Composer.Empty under the invented name app.runtime.EmptyKey: the marker s0.c_2.
package app.runtime;

public interface EmptyKey {
}
