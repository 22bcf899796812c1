// Stand-in for HasDefaultViewModelProviderFactory (renamed): the owner's factory and creation extras.
package androidx.lifecycle;

public interface k_2 {
    x0_2 getDefaultViewModelProviderFactory();

    e4.b_2 e();
}
