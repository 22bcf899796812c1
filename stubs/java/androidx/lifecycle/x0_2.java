// Stand-in for ViewModelProvider.Factory (renamed): create(modelClass, extras).
package androidx.lifecycle;

public interface x0_2 {
    v0_2 create(Class<?> modelClass, e4.b_2 extras);
}
