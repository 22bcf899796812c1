// Stand-in for Coil's Mapper (a registry entry paired with its data class) under the invented name the files use.
package keys;

public interface EntryKey {
}
