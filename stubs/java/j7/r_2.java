// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its renamed name (a marker of scoped coroutines).
package j7;

public interface r_2 {
}
