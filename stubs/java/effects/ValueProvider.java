// Stand-in for a runtime value provider under the invented name effects.ValueProvider.
package effects;

public interface ValueProvider {
    Object get();
}
