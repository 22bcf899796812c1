// Stand-in for foundation's MouseWheelScrollDelta under its renamed name: the packed delta (a, x in the high and y
// in the low 32 bits), its time (b) and whether it applies at once (c); a(other) is plus.
package s;

public final class y2_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public y2_2(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.a = value;
        this.b = timeMillis;
        this.c = shouldApplyImmediately;
    }

    public y2_2 a(y2_2 other) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (other.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) other.a);
        long sum = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        return new y2_2(sum, Math.max(b, other.b), c || other.c);
    }
}
