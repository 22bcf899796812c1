// Stand-in for a runtime value holder updated with a new value under the invented name state.Evidence.
package state;

public interface Evidence {
    void update(Object value);
}
