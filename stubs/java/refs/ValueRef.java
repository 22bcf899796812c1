// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the invented name the files use: value is the element.
package refs;

public final class ValueRef implements java.io.Serializable {
    public Object value;
}
