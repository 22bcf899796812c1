// Stand-in for kotlin.reflect.KClass under the invented name the files use; hands on to the real interface
// (qualifiedName is its qualifiedName).
package jvm;

public interface ClassRef<T> extends kotlin.reflect.KClass<T> {
    default String qualifiedName() {
        return getQualifiedName();
    }
}
