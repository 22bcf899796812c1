// Stand-in for Composer.Empty under the invented name runtime.EmptyMarker: the marker s0.j_2.a.
package runtime;

public interface EmptyMarker {
    s0.c_2 VALUE = s0.j_2.a;
}
