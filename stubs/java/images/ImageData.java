// Stand-in for Coil's Image (what a request loads, or its placeholder, error or fallback) under the invented name the files use.
package images;

public interface ImageData {
}
