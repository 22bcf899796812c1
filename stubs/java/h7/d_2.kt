// Stand-in for kotlinx.coroutines.flow.Flow under its renamed name, as the real type (the files only cast to it).
package h7

typealias d_2 = kotlinx.coroutines.flow.Flow<Any?>
