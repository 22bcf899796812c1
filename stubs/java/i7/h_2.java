// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException under its renamed name.
package i7;

public final class h_2 extends java.util.concurrent.CancellationException {
    public h_2() {
        super("Flow was aborted, no more elements needed");
    }

    public h_2(String message, int unused) {
        super(message);
    }
}
