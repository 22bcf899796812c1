// Stand-in for foundation-layout's PaddingValuesImpl under its renamed name.
package v;

public class n1_2 implements app.layout.ContentPaddingHolder {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public n1_2(float start, float top, float end, float bottom) {
        a = start;
        b = top;
        c = end;
        d = bottom;
    }

    @Override
    public float a(e3.m_2 direction) {
        return c;
    }

    @Override
    public float b() {
        return d;
    }

    @Override
    public float c() {
        return b;
    }

    @Override
    public float d(e3.m_2 direction) {
        return a;
    }
}
