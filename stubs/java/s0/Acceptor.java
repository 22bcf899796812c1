// Stand-in for the element callback of a runtime forEach (renamed package s0) under the invented name s0.Acceptor.
package s0;

public interface Acceptor {
    void accept(Object element);
}
