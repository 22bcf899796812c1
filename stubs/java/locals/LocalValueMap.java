// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name locals.LocalValueMap: the map stand-in c1.l_2.
package locals;

public interface LocalValueMap extends androidx.compose.runtime.CompositionLocalMap {
}
