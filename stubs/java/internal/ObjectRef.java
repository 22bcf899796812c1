// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the invented name the files use.
package internal;

public final class ObjectRef implements java.io.Serializable {
}
