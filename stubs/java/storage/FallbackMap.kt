// Stand-in for androidx.collection's MutableScatterMap under the invented name HttpPlatform.kt uses: l.m0_2 is it.
package storage

typealias FallbackMap = l.m0_2
