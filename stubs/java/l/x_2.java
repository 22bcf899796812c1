// Stand-in for androidx.collection's (Mutable)IntList (renamed): a content, b size, c(i) get, a(v) add.
package l;

import java.util.Arrays;

public class x_2 {
    public int[] a;
    public int b;

    public x_2() { this(16); }

    public x_2(int initialCapacity) { a = new int[Math.max(initialCapacity, 0)]; }

    public int c(int index) {
        if (index < 0 || index >= b) throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        return a[index];
    }

    public void a(int value) {
        if (b == a.length) a = Arrays.copyOf(a, Math.max(b * 3 / 2, b + 1));
        a[b++] = value;
    }

    public int get(int index) { return c(index); }

    public int getSize() { return b; }
}
