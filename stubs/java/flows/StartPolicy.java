// Stand-in for kotlinx.coroutines.flow.SharingStarted under the invented name the files use.
package flows;

public interface StartPolicy {
}
