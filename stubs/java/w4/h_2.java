// Stand-in for Coil's DataSource (renamed).
package w4;

public enum h_2 {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
