// Stand-in for DisposableEffectResult under another invented name: run() is dispose().
package app.panel;

public interface Action extends c4.i_2 {
    void run();

    @Override
    default void a() {
        run();
    }
}
