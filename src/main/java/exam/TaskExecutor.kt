package exam

import kotlin.coroutines.Continuation

// The executor androidx.lifecycle.d0_2 kind 23 hands a task to, in the first commit's static form with the
// continuation last: the task is run in place, and the call never suspends.
class TaskExecutor {
    companion object {
        @JvmStatic
        fun execute(executor: TaskExecutor, task: () -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?): Any? {
            task()
            return Unit
        }
    }
}
