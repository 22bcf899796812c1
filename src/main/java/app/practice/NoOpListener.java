/*
 * Implements c4.i_2 with an a() method whose body is empty.
 */
package app.practice;

public final class NoOpListener implements c4.i_2 {
    @Override
    public final void a() {
    }
}
