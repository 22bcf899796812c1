// Stand-in for the stdlib's kotlin.jvm.internal.ClassBasedDeclarationContainer under the invented name reflect.ClassBacked;
// jvmClass() is its jClass.
package reflect

typealias ClassBacked = kotlin.jvm.internal.ClassBasedDeclarationContainer

fun ClassBacked.jvmClass(): Class<*> = this.jClass
