// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the invented name the files use.
package internal;

public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
