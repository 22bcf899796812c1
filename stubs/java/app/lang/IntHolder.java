// Stand-in for kotlin.jvm.internal.Ref.IntRef under the invented name the files use: value is the element.
package app.lang;

public final class IntHolder implements java.io.Serializable {
    public int value;
}
