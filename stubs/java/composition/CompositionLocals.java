// Stand-in for androidx.compose.runtime.CompositionLocalMap under the invented name composition.CompositionLocals: the map stand-in c1.l_2.
package composition;

public interface CompositionLocals extends androidx.compose.runtime.CompositionLocalMap {
}
