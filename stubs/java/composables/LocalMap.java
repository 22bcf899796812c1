// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name composables.LocalMap: the map stand-in c1.l_2.
package composables;

public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
