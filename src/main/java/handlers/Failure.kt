package handlers

// The failure handler app.ui2.CoroutineTask id 4 hands AccountManager.refresh (its only caller, kind 12; nothing
// builds id 4). Nothing in the first commit shows more of kind 12 than its use there, a refresh with nothing to do
// afterwards: the failure is dropped.
class Failure(@JvmField val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
