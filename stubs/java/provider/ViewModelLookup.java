// Stand-in for lifecycle-viewmodel's ViewModelProviderImpl under the invented name the files use: get(modelClass, key)
// with the model class as a KClass or a Class, through its ViewModelProvider.
package provider;

public final class ViewModelLookup {
    private final androidx.lifecycle.z0_2 provider;

    public ViewModelLookup(androidx.lifecycle.z0_2 provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public androidx.lifecycle.v0_2 get(Object modelClass, String key) {
        Class<? extends androidx.lifecycle.v0_2> type = (Class<? extends androidx.lifecycle.v0_2>) (modelClass instanceof kotlin.reflect.KClass
                ? kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass<?>) modelClass) : modelClass);
        return provider.get(key, type);
    }
}
