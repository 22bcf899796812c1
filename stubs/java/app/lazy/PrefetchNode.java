// Stand-in for a lazy layout's prefetch holder under an invented name: handle is the prefetch under way, if any.
package app.lazy;

public class PrefetchNode {
    public app.prefetch.PrefetchHandle handle;
}
