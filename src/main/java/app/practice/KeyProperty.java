/*
 * Property reference whose get reads the key field of a ThemeChoice; the shared instance names its
 * owner class, property name and getter signature.
 */
package app.practice;

import internal.PropertyReference;

public final class KeyProperty extends PropertyReference {

    public static final KeyProperty keyProperty = new KeyProperty(ThemeChoice.class, "key", "getKey()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // Any object that is not a ThemeChoice fails this cast with ClassCastException.
        return ((ThemeChoice) obj).key;
    }

    public KeyProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
