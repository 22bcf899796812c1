package app.practice

// A sync RefreshTask variant 8 runs: its cancel token is prepared before the connection and the store use it.
class SyncJob {
    val cancelToken = CancelToken()

    class CancelToken {
        @Volatile
        var prepared = false
            private set

        fun prepare() {
            prepared = true
        }
    }
}
