// Stand-in for Gson's LinkedTreeMap (the insertion-ordered map Gson makes for an object of no more specific type)
// under the invented name the files use; without allowNullValues a null value is refused.
package containers

class FallbackCollection(private val allowNullValues: Boolean) : java.util.LinkedHashMap<Any?, Any?>() {
    override fun put(key: Any?, value: Any?): Any? {
        if (key == null) throw NullPointerException("key == null")
        if (value == null && !allowNullValues) throw NullPointerException("value == null")
        return super.put(key, value)
    }
}
