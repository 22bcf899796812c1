// Stand-in for Composer.Empty under the invented name app.runtime.ComposerEmpty: the marker s0.j_2.a, as runtime.ComposerEmpty names it.
package app.runtime;

public final class ComposerEmpty implements runtime.ComposerEmpty {
    private ComposerEmpty() {
    }
}
