// Stand-in for foundation's merged lambda that reads the lazy list's latest content under the invented name
// merged.LatestValueLambda: the state's current value.
package merged

class LatestValueLambda(private val state: androidx.compose.runtime.State<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
