/*
 * Assembles the Loader. createComponent wraps the context in an a3.o_2 state and derives rebuilt
 * h5.e_2 defaults from it. It then wraps two LazyFactory initializers and a p5.q6_2 in e6.i_2
 * holders and packs all of these with a registry into Options. getAppDefaults must run before
 * Options is built because it writes into the state's counter map and then copies that map into
 * the new defaults.
 */
package app.startup;

import android.content.Context;

import java.util.Map;

public abstract class ComponentFactory {

    public static Loader createComponent(Context context) {
        a3.o_2 state = new a3.o_2(context);
        h5.e_2 defaults = getAppDefaults(state);

        LazyFactory initializer0 = new LazyFactory(0);
        e6.i_2 listenerLazy0 = new e6.i_2(initializer0);

        p5.q6_2 component1 = new p5.q6_2(12, state);
        e6.i_2 component1Lazy = new e6.i_2(component1);

        LazyFactory initializer1 = new LazyFactory(1);
        e6.i_2 listenerLazy1 = new e6.i_2(initializer1);
        // The same f6.r_2.d value fills all five registry slots.
        f6.r_2 dispatcherHolder = f6.r_2.d;

        ComponentRegistry componentRegistry =
                new ComponentRegistry(dispatcherHolder,
                        dispatcherHolder,
                        dispatcherHolder, dispatcherHolder, dispatcherHolder);
        Options options =
                new Options((Context) state.e, defaults,
                        listenerLazy0, component1Lazy, listenerLazy1,
                        componentRegistry);
        return new Loader(options);

    }

    private static h5.e_2 getAppDefaults(a3.o_2 state) {
        CounterHolder secondComponent = (CounterHolder) state.g;
        Map counters = secondComponent.counters;
        // The DefaultsHolder key is added before the map is copied below, so the copied ValueMap
        // already holds that entry.
        counters.put(DefaultsHolder.defaultValue, e6.l_2.a);

        h5.e_2 defaults = (h5.e_2) state.f;

        ValueMap initializers =
                new ValueMap(r5.o3_2.Q0(counters));

        e8.o_2 service = defaults.a;
        i6.g_2 mul = defaults.b;
        i6.g_2 plus = defaults.c;
        i6.g_2 map = defaults.d;
        h5.b_2 zip = defaults.e;
        h5.b_2 filter = defaults.f;
        h5.b_2 drop = defaults.g;

        t6.l_2 component12 = defaults.h;
        t6.l_2 onEach = defaults.i;
        t6.l_2 withIndex = defaults.j;
        i5.i_2 named2 = defaults.k;

        i5.g_2 distinctBy = defaults.l;
        i5.d_2 takeWhile = defaults.m;

        // Every field of the existing defaults is carried over unchanged except the last one,
        // which becomes the ValueMap built from the counters.
        h5.e_2 appDefaults = new h5.e_2(
                service,
                 mul,
                plus,
                 map, zip, filter, drop, component12,
                 onEach,
                 withIndex, named2, distinctBy, takeWhile, initializers);

        return appDefaults;
    }
}
