package app.learning2;

public final class CacheLoading implements CacheMarker {
    public static final CacheLoading INSTANCE = new CacheLoading();

    private CacheLoading() {}

    @Override
    public String toString() { return "Loading"; }
}
