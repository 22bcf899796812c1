// Stand-in for the class of Composer.Empty (renamed s0.c_2): the marker of a slot not yet remembered, under all its invented type names.
package s0;

public final class c_2 implements runtime.ComposerEmpty, runtime.EmptyKey, app.runtime.EmptyKey, runtime.EmptyValue,
        runtime.EmptyMarker, composition.Sentinel {
    c_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
