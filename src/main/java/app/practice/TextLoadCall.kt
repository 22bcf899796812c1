package app.practice

// The text load androidx.lifecycle.g0_2 body 5 runs on the IO dispatcher (n0.t_2 kind 3): kind 0 calls its fetch with
// the three texts and the source, in the order they were captured.
class TextLoadCall(
    private val fetch: Any?,
    private val first: Any?,
    private val second: Any?,
    private val source: String,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (fetch as (Any?, Any?, Any?, Any?) -> Any?).invoke(first, second, source, third)
}
