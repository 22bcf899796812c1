// Stand-in for Composer.Empty under the invented name app.runtime.ComposerDefaults: the marker s0.j_2.a, as runtime.ComposerEmpty names it.
package app.runtime;

public final class ComposerDefaults implements runtime.ComposerEmpty {
    private ComposerDefaults() {
    }
}
