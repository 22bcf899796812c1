// Stand-in for foundation's holder of the platform TextClassifier (smart selection) under the invented name
// selection.ClassifierHolder: the lock its lookups take, the classifier loaded so far, the Android context it is
// loaded from and the coroutine context lookups run in.
package selection

class ClassifierHolder(
    @JvmField val androidContext: android.content.Context,
    @JvmField val context: kotlin.coroutines.CoroutineContext
) {
    @JvmField
    val lock = androidx.lifecycle.Lock()

    @JvmField
    var classifier: android.view.textclassifier.TextClassifier? = null
}
