// Stand-in for Updater and the changed-flags helper under the invented name app.runtime.ComposerUtils: the helpers of runtime.ComposerUtils.
package app.runtime;

public final class ComposerUtils extends runtime.ComposerUtils {
    private ComposerUtils() {
    }
}
