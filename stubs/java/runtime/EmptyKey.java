// Stand-in for Composer.Empty under the invented name runtime.EmptyKey: the marker s0.j_2.a.
package runtime;

public interface EmptyKey {
    s0.c_2 INSTANCE = s0.j_2.a;
}
