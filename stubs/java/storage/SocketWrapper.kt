// Stand-in for androidx.collection's LruCache under the invented name HttpPlatform.kt uses: the real one.
package storage

typealias SocketWrapper = androidx.collection.LruCache<Any, Any>
