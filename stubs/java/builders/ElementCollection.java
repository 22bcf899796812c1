// Stand-in for the collection type R8 left under an invented name in ManifestCache.pruneStaleManifests: any Java collection.
package builders;

public interface ElementCollection extends java.util.Collection {
}
