package app.main

// The value a load fetches for its key (LoadActions.load).
fun interface LoadRequest {
    suspend fun fetch(key: String): Any?
}
