// Stand-in for ViewModelProvider.create(owner, factory, extras) with defaults under the invented name the files use:
// a factory or extras left out (mask bits 2 and 4) is the owner's default, else the plain default.
package viewmodel;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static z0_2 create(a1_2 owner, x0_2 factory, int mask) {
        if ((mask & 2) != 0) {
            factory = owner instanceof k_2 ? ((k_2) owner).getDefaultViewModelProviderFactory() : z0_2.DEFAULT_FACTORY;
        }
        e4.b_2 extras = (mask & 4) != 0 && owner instanceof k_2 ? ((k_2) owner).e() : e4.a_2.b;
        return new z0_2(owner.getViewModelStore(), factory, extras);
    }
}
