// Stand-in for kotlin.reflect.KClass under the invented name reflect.TypeHandle; jvmClass() is its java (the stdlib's
// JvmClassMappingKt.getJavaClass).
package reflect

typealias TypeHandle = kotlin.reflect.KClass<*>

fun TypeHandle.jvmClass(): Class<*> = this.java
