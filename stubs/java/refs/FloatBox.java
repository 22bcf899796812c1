// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the invented name the files use: value is the element.
package refs;

public final class FloatBox implements java.io.Serializable {
    public float value;
}
