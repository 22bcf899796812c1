// Stand-in for ViewModelStoreOwner (renamed).
package androidx.lifecycle;

public interface a1_2 {
    ViewModelStore getViewModelStore();
}
