package app.practice

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

// A sync step stops once its coroutine is cancelled or its owner has given it up.
fun throwIfCancelled(context: CoroutineContext, isCancelled: () -> Boolean) {
    context.ensureActive()
    if (isCancelled()) throw CancellationException("cancelled")
}

// A missing amount counts as nothing.
fun Double?.orZero(): Double = this ?: 0.0
