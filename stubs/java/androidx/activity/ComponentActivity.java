// Stand-in for androidx.activity.ComponentActivity (an AAR): a lifecycle, a ViewModelStore that lives
// as long as the activity and is cleared on destroy, default view model factory and extras, and the
// back-press dispatcher that onBackPressed goes through.
package androidx.activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

public class ComponentActivity extends k3.a_2 implements a1_2, k_2, b.e0_2 {
    private ViewModelStore viewModelStore;
    private final b2.d_2 dispatcher = new b2.d_2(() -> ComponentActivity.super.onBackPressed());

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    @Override
    public x0_2 getDefaultViewModelProviderFactory() { return z0_2.DEFAULT_FACTORY; }

    @Override
    public e4.b_2 e() { return new e4.b_2().set(e4.b_2.APPLICATION_KEY, getApplication()); }

    @Override
    public b2.d_2 a() { return dispatcher; }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() { return dispatcher; }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() { dispatcher.onBackPressed(); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
    }
}
