package app.main

import app.practice.AssessmentViewModel

// The share of a document's push done so far (DocumentSync.push reports it; CoroutineTask2 case 15).
class PushProgress(
    private val viewModel: AssessmentViewModel,
    @JvmField val document: Document,
    private val kind: Int,
) : (Float) -> Unit {
    @JvmField
    var fraction: Float = 0f

    override fun invoke(fraction: Float) {
        this.fraction = fraction
    }
}
