// Stand-in for androidx.compose.runtime.collection.MutableVector under the invented name vectors.Vector: an array and the count of its used slots.
package vectors;

import java.util.Arrays;

public class Vector {
    public Object[] content;
    public int size;

    public Vector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = element;
        return true;
    }
}
