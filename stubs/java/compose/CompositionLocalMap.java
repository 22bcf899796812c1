// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name compose.CompositionLocalMap: the map stand-in c1.l_2.
package compose;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
