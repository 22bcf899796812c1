// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name: list is the element.
package u6;

public final class Holder implements java.io.Serializable {
    public Object list;
}
