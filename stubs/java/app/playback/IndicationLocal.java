// Stand-in for foundation's LocalIndication under an invented name: current is the renamed local (q.x0_2.a).
package app.playback;

public final class IndicationLocal {
    public static final s0.g2_2 current = q.x0_2.a;

    private IndicationLocal() {
    }
}
