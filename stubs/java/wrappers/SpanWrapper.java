// Stand-in for Coil's Fetcher.Factory (a registry entry paired with its data class) under the invented name the files use.
package wrappers;

public interface SpanWrapper {
}
