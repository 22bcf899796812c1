// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the invented name the files use: value is the element.
package refs;

public final class Holder implements java.io.Serializable {
    public Object value;

    public Holder() {
    }

    public Holder(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
