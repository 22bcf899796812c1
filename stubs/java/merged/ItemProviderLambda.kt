// Stand-in for foundation's merged lambda that makes the lazy list's item provider under the invented name
// merged.ItemProviderLambda: the intervals (x.f_2) that the current content declares.
package merged

class ItemProviderLambda(
    private val content: androidx.compose.runtime.State<*>, state: x.q_2, itemScope: lazylist.ListItemScope, kind: Int
) : () -> Any? {
    override fun invoke(): Any? = x.f_2(content.value as Function1<*, *>)
}
