package app.practice

import android.os.Handler
import android.os.Looper

/** The main thread's Handler, on which feedback tones and toasts run. */
val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
