// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the invented name the files use: value is the element.
package refs;

public final class FloatHolder implements java.io.Serializable {
    public float value;

    public FloatHolder() {
    }

    public FloatHolder(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
