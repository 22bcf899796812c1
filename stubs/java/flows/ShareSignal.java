// Stand-in for kotlinx.coroutines.flow.SharingCommand under the invented name the files use.
package flows;

public enum ShareSignal {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
