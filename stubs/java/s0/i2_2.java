// Stand-in for kotlinx.coroutines.ThreadContextElement under its renamed name.
package s0;

public interface i2_2<S> extends kotlinx.coroutines.ThreadContextElement<S> {
}
