// Stand-in for androidx.collection's LruCache (renamed): the real one.
package l

typealias t_2 = androidx.collection.LruCache<Any, Any>
