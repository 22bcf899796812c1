package app.ui2;

import java.util.List;

/**
 * The key of an itemsIndexed row by its position (kind 11, ContentBlock2's chapter list): the key function is given the
 * index and the list's element at it.
 */
public final class ItemKeyLambda implements t6.l_2 {
    public final int kind;
    public final t6.p_2 key;
    public final List items;

    public ItemKeyLambda(int kind, t6.p_2 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object g(Object index) {
        int position = ((Number) index).intValue();
        return this.key.f(Integer.valueOf(position), this.items.get(position));
    }
}
