// Stand-in for Composer.Empty under the invented name runtime.ComposerEmpty: the marker s0.j_2.a.
package runtime;

public interface ComposerEmpty {
    s0.c_2 EMPTY = s0.j_2.a;
    s0.c_2 INSTANCE = s0.j_2.a;
    s0.c_2 empty = s0.j_2.a;
    s0.c_2 instance = s0.j_2.a;
}
