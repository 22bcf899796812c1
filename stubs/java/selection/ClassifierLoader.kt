// Stand-in for foundation's suspend lambda that loads the platform TextClassifier under the invented name
// selection.ClassifierLoader: the system's TextClassificationManager gives it, and the holder keeps it.
package selection

class ClassifierLoader(
    private val holder: ClassifierHolder,
    completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val manager = holder.androidContext.getSystemService(
            android.view.textclassifier.TextClassificationManager::class.java
        )
        val classifier = manager?.textClassifier
        holder.classifier = classifier
        return classifier
    }
}
