// Stand-in for the pair of back dispatchers that navigationevent-compose's BackHandler remembers (the navigation event
// dispatcher and the activity's OnBackPressedDispatcher, either may be null) under the invented name the files use.
package dispatch;

public final class CombinedBackDispatcher {
    public final Object navDispatcher;
    public final backpress.BackPressedDispatcher backDispatcher;

    public CombinedBackDispatcher(Object navDispatcher, backpress.BackPressedDispatcher backDispatcher) {
        this.navDispatcher = navDispatcher;
        this.backDispatcher = backDispatcher;
    }
}
