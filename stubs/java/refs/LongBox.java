// Stand-in for kotlin.jvm.internal.Ref.LongRef under the invented name the files use: value is the element.
package refs;

public final class LongBox implements java.io.Serializable {
    public long value;
}
