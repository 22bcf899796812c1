// Stand-in for foundation's BringIntoViewRequester under its renamed name: a(rect) asks for the rectangle to be
// shown; the stand-in renderer's views scroll to their focused field themselves, so nothing is moved here.
package z

open class c_2 {
    open suspend fun a(rect: o1.c_2?) {
    }
}
