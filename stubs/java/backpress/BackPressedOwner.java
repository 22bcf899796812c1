// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under the invented name the files use
// (the renamed b.e0_2): dispatcher() is its dispatcher.
package backpress;

public interface BackPressedOwner extends b.e0_2 {
    default BackPressedDispatcher dispatcher() {
        return a();
    }
}
