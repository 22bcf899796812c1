// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed under the invented name the files use: what a
// Signal's trySend gives once the channel is closed; cause is the close cause, if any.
package app.channel

class ClosedResult(@JvmField val cause: Throwable?)
