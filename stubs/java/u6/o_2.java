// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its renamed name.
package u6;

public abstract class o_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public o_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public abstract Object get(Object receiver);
}
