// Stand-in for Composer.Empty under the invented name composition.ComposerEmpty: the marker s0.j_2.a, as runtime.ComposerEmpty names it.
package composition;

public final class ComposerEmpty implements runtime.ComposerEmpty {
    private ComposerEmpty() {
    }
}
