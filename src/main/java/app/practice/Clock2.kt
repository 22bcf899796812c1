package app.practice

// The session's tokens as they are now, read under TaggedWrapper.awaitResult's lock.
fun interface Clock2 {
    fun current(): Any?
}
