// Stand-in for Coil's Size (renamed): width and height in pixels (Integer.MAX_VALUE for undefined).
package i5;

public final class h_2 {
    public static final h_2 ORIGINAL = new h_2(Integer.MAX_VALUE, Integer.MAX_VALUE);
    public final int a, b;

    public h_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override public boolean equals(Object o) { return o instanceof h_2 && ((h_2) o).a == a && ((h_2) o).b == b; }
    @Override public int hashCode() { return a * 31 + b; }
    @Override public String toString() { return "Size(" + a + ", " + b + ')'; }
}
