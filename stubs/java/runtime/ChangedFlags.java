// Stand-in for updateChangedFlags under the invented name runtime.ChangedFlags: the helpers of runtime.ComposerUtils.
package runtime;

public final class ChangedFlags extends ComposerUtils {
    private ChangedFlags() {
    }
}
