// Stand-in for kotlinx.coroutines.flow.StateFlow under its renamed name, handing on to a real state flow (Java cannot
// implement the real interface).
package h7;

public class c0_2<T> {
    public final kotlinx.coroutines.flow.StateFlow<T> flow;

    public c0_2(kotlinx.coroutines.flow.StateFlow<T> flow) {
        this.flow = flow;
    }

    public T getValue() {
        return flow.getValue();
    }
}
