package app.practice

// Settings fixed for one engine call: keepRunning lets the clock go on tracking, bypassed skips the
// ownership check of prepare().
class CallContext(val keepRunning: Boolean, val bypassed: Boolean) {
    val active: Boolean get() = keepRunning
}
