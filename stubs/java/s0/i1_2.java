// Stand-in for androidx.compose.runtime.ProduceStateScope (renamed): the produced state, in the producer's coroutine scope.
package s0;

public interface i1_2 extends u0_2<Object>, kotlinx.coroutines.CoroutineScope {
}
