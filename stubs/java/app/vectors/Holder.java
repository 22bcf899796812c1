// Stand-in for androidx.compose.runtime.collection.MutableVector under the invented name app.vectors.Holder.
package app.vectors;

public class Holder extends vectors.Vector {
    public Holder(Object[] content) {
        super(content);
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
