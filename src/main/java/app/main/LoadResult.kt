package app.main

// What a load gave (CoroutineTask2 case 6): loaded is false while it runs.
class LoadResult(@JvmField val loaded: Boolean, @JvmField val value: Any?)
