// Stand-in for two Kotlin interfaces TaggedWrapper implements under one invented name: unwrapValue is Function1's
// invoke (a word's memory status as its selector), iterator2 Sequence's iterator.
package app.practice

interface ValueSource {
    fun unwrapValue(previousValue: Any?): Any?

    fun iterator2(): Iterator<*>
}
