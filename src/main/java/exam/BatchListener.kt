package exam

/** Takes the items of a batch one at a time (androidx.lifecycle.d0_2 kind 24 runs at most three at once). */
fun interface BatchListener {
    suspend fun onItem(item: Any?)
}
