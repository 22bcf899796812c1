// Stand-in for foundation's DefaultScrollableState under its renamed name: raw deltas go to onDelta. A scroll block
// is not run: the stand-in renderer's Views scroll themselves.
package s;

public final class m_2 implements e2_2 {
    final t6.l_2 onDelta;

    public m_2(t6.l_2 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public Object b(app.playback.f1_2 priority, t6.p_2 block, k6.c_2 continuation) {
        return e6.l_2.a;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public float e(float delta) {
        return ((Number) onDelta.g(delta)).floatValue();
    }
}
