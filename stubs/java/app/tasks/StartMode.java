// Stand-in for kotlinx.coroutines.CoroutineStart under the invented name the files use, in its order.
package app.tasks;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
