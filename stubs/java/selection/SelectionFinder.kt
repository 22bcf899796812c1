// Stand-in for foundation's suspend lambda that asks the TextClassifier for a better selection under the invented name
// selection.SelectionFinder: the suggested range around the packed (start, end) selection of the text, as a boxed
// TextRange, or null without a classifier.
package selection

class SelectionFinder(
    private val packed: Long,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val text: CharSequence,
    holder: ClassifierHolder
) : Function2<Any?, Any?, Any?> {
    override fun invoke(classifier: Any?, continuation: Any?): Any? {
        if (classifier !is android.view.textclassifier.TextClassifier) return null
        val start = s2.o0_2.start(packed)
        val end = s2.o0_2.end(packed)
        val request = android.view.textclassifier.TextSelection.Request.Builder(
            text, minOf(start, end), maxOf(start, end)
        ).build()
        val found = classifier.suggestSelection(request)
        return s2.o0_2(found.selectionStartIndex.toLong() shl 32 or (found.selectionEndIndex.toLong() and 0xffffffffL))
    }
}
