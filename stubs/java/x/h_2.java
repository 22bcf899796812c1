// Stand-in for androidx.compose.foundation.lazy.LazyListItemProvider (the lazy list's item provider type).
package x;

public interface h_2 {
}
