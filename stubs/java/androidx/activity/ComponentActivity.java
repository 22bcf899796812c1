// Stand-in for androidx.activity.ComponentActivity (an AAR): a lifecycle, a ViewModelStore that lives
// as long as the activity and is cleared on destroy, default view model factory and extras, and the
// back-press dispatcher that onBackPressed goes through.
package androidx.activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

public class ComponentActivity extends k3.a_2 implements a1_2, k_2, backpress.BackPressedOwner {
    private ViewModelStore viewModelStore;
    private host.ComposeHost content;
    private final b.l_2 results = new b.l_2(this);
    private final b2.d_2 dispatcher = new b2.d_2(() -> ComponentActivity.super.onBackPressed());

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    @Override
    public x0_2 getDefaultViewModelProviderFactory() { return z0_2.DEFAULT_FACTORY; }

    public final kotlin.Lazy<x0_2> factoryLazy = kotlin.LazyKt.lazy(this::getDefaultViewModelProviderFactory);

    public final ViewModelStore store() { return getViewModelStore(); }

    @Override
    public e4.b_2 e() { return new e4.b_2().set(e4.b_2.APPLICATION_KEY, getApplication()); }

    @Override
    public b2.d_2 a() { return dispatcher; }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() { return dispatcher; }

    public final b.l_2 getActivityResultRegistry() { return results; }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!results.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        android.content.Intent data = new android.content.Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        if (!results.dispatchResult(requestCode, RESULT_OK, data)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() { dispatcher.onBackPressed(); }

    /** Composes content into this activity (activity-compose's setContent). */
    public void setContent(kotlin.jvm.functions.Function2<?, ?, ?> content) {
        if (this.content != null) this.content.dispose();
        this.content = androidx.activity.compose.ComponentActivityKt.setContent(this, content);
    }

    @Override
    protected void onDestroy() {
        if (content != null) {
            content.dispose();
            content = null;
        }
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
    }
}
