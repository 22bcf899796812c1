// Stand-in for Compose UI's CacheDrawScope under the invented name cache.CacheScope: the density and draw params
// (size, direction) of the node it builds for; onDrawContent keeps the draw block (onDrawWithContent's DrawResult).
package cache;

public final class CacheScope implements unit.DensityInfo {
    public final drawing.DrawParams params;
    public Object drawBlock;

    public CacheScope(drawing.DrawParams params) {
        this.params = params;
    }

    @Override
    public float getDensity() {
        return params.density == null ? 1f : params.density.getDensity();
    }

    public Object onDrawContent(Object block) {
        drawBlock = block;
        return block;
    }
}
