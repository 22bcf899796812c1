package app.practice

// An entry that lapses at expiresAt (epoch milliseconds); BackgroundSyncTask wakes for the nearest one.
interface ExpiringEntry {
    val expiresAt: Long
}
