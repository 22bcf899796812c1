package app.practice

import android.content.Context

// The connection RefreshTask variant 8 opens for an account before its sync: the account's id, the context and
// the progress listener it reports to; info is what the sync engine is handed.
object Connections {
    class Connection(val id: Long, val context: Context, val info: String, val listener: ProgressListener)

    fun open(id: Long, context: Context, name: String, listener: ProgressListener): Connection? =
        Connection(id, context, name, listener)
}
