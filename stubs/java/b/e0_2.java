// Stand-in for OnBackPressedDispatcherOwner (renamed): a() is its dispatcher.
package b;

public interface e0_2 {
    b2.d_2 a();
}
