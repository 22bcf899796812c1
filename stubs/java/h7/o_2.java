// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its renamed name: d is the state flow it shows.
package h7;

public final class o_2<T> extends c0_2<T> {
    public final c0_2<T> d;

    public o_2(kotlinx.coroutines.flow.StateFlow<T> flow) {
        super(flow);
        this.d = this;
    }
}
