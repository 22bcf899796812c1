/*
 * Immutable value carrying what ComponentFactory assembles into a Loader: the application context,
 * the defaults, three lazy holders and the component registry. equals, hashCode and toString cover
 * those fields, plus the shared Band.eventListenerFactory and a logger that is always null.
 */
package app.startup;

import android.content.Context;

public final class Options {
    public final Context application;
    public final h5.e_2 defaults;
    public final e6.i_2 mainCoroutineContextLazy;
    public final e6.i_2 memoryCacheLazy;
    public final e6.i_2 diskCacheLazy;
    public final ComponentRegistry componentRegistry;

    public Options(
            Context application,
            h5.e_2 defaults,
            e6.i_2 mainCoroutineContextLazy,
            e6.i_2 memoryCacheLazy,
            e6.i_2 diskCacheLazy,
            ComponentRegistry componentRegistry

    ) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;

    }

    @Override
    public final boolean equals(Object p1) {

        if (this == p1) {
            return true;
        }

        // The context is compared through u6.j_2.a, and the defaults, each lazy holder and the
        // registry through their own equals; every comparison must succeed.
        if (p1 instanceof Options) {
            Options other = (Options) p1;
            return u6.j_2.a(this.application, other.application)
                    && this.defaults.equals(other.defaults)
                    && this.mainCoroutineContextLazy.equals(other.mainCoroutineContextLazy)
                    && this.memoryCacheLazy.equals(other.memoryCacheLazy)
                    && this.diskCacheLazy.equals(other.diskCacheLazy)

                    && Band.eventListenerFactory.equals(Band.eventListenerFactory)
                    && this.componentRegistry.equals(other.componentRegistry);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The static listener factory
        // adds the same value for every instance, and the trailing null logger contributes 0.
        int result = this.application.hashCode();
        result = result * 31 + this.defaults.hashCode();
        result = result * 31 + this.mainCoroutineContextLazy.hashCode();
        result = result * 31 + this.memoryCacheLazy.hashCode();
        result = result * 31 + this.diskCacheLazy.hashCode();

        result = result * 31 + Band.eventListenerFactory.hashCode();
        result = result * 31 + this.componentRegistry.hashCode();
        result = result * 31 + 0;

        return result;
    }

    @Override
    public final String toString() {

        // The logger is printed as the literal null, which matches the 0 it contributes to
        // hashCode.
        return "Options(application=" + this.application
                + ", defaults=" + this.defaults
                + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy
                + ", memoryCacheLazy=" + this.memoryCacheLazy
                + ", diskCacheLazy=" + this.diskCacheLazy

                + ", eventListenerFactory=" + Band.eventListenerFactory
                + ", componentRegistry=" + this.componentRegistry
                + ", logger=" + null + ")";
    }
}
