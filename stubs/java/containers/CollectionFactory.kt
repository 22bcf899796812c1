// Stand-in for Gson's ObjectConstructor (the maker of an empty collection or map for a declared type) under the
// invented name the files use: newCollection makes one.
package containers

interface CollectionFactory {
    fun newCollection(): Any
}
