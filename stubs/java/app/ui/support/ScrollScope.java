// Stand-in for foundation's ScrollScope under the invented name app.ui.support.ScrollScope: scrollBy(pixels) gives the
// pixels consumed.
package app.ui.support;

public interface ScrollScope {
    float scrollBy(float pixels);
}
