// Stand-in for R8's merged statics w6.a_2: the lifecycle-viewmodel-compose member g0 (viewModel()).
package w6;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

public final class a_2 {
    private a_2() {
    }

    /** viewModel(modelClass, owner, key, extras): the owner's view model of that class under the key. */
    @SuppressWarnings("unchecked")
    public static v0_2 g0(kotlin.reflect.KClass modelClass, a1_2 owner, String key, e4.b_2 extras, s0.e0_2 composer) {
        Class<? extends v0_2> cls = (Class<? extends v0_2>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        x0_2 factory = owner instanceof k_2 ? ((k_2) owner).getDefaultViewModelProviderFactory() : null;
        z0_2 provider = new z0_2(owner.getViewModelStore(), factory, extras);
        return key != null ? provider.get(key, cls) : provider.get(cls);
    }
}
