// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name composition.LocalMap: the map stand-in c1.l_2.
package composition;

public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
