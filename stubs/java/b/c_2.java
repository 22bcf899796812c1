// Stand-in for the Runnable that kotlinx.coroutines' HandlerContext posts to resume a delayed continuation (renamed).
package b;

public interface c_2 extends Runnable {
}
