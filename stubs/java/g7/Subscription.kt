// Stand-in for the snapshot-flow manager's subscription, a kotlinx.coroutines.channels.SendChannel (g7.p_2).
package g7

interface Subscription : p_2
