// Stand-in for kotlin.collections.builders.SetBuilder under the invented name the files use: the set is the key set
// of its backing MapBuilder (g6.f_2); EMPTY is the shared empty one.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetAssembler<E> extends AbstractSet<E> {
    public static final SetAssembler EMPTY = new SetAssembler(new g6.f_2());
    public final g6.f_2<E, Boolean> backing;

    public SetAssembler(g6.f_2<E, Boolean> backing) {
        this.backing = backing;
    }

    public SetAssembler() {
        this(new g6.f_2<>());
    }

    @Override
    public boolean add(E element) {
        return this.backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<E> iterator() {
        return this.backing.keySet().iterator();
    }

    @Override
    public int size() {
        return this.backing.size();
    }
}
