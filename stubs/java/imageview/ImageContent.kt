// Stand-in for coil-compose's SubcomposeAsyncImage over an AsyncImageState under the invented name the files use:
// render shows the state's model through the AsyncImage stand-in (w0.a_2); transform, onState, alignment, content
// scale and the placeholder/error content are carried and ignored, as there.
package imageview

object ImageContent {
    @JvmStatic
    fun render(
        state: v4.b_2,
        contentDescription: String?,
        modifier: Any?,
        transform: Any?,
        onState: Any?,
        alignment: Any?,
        contentScale: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
    ) {
        w0.a_2.state(state, contentDescription, modifier as i1.o_2, composer as s0.e0_2)
    }
}
