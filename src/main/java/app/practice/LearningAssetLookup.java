/*
 * A value pair holding a source string and a loading flag, with equality, hash and text form built
 * from both fields.
 */
package app.practice;

public final class LearningAssetLookup {
    public final String source;
    public final boolean loading;

    public LearningAssetLookup(String source, boolean loading) {
        this.source = source;
        this.loading = loading;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final String getSource() {
        return source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningAssetLookup)) {
            return false;
        }
        LearningAssetLookup other = (LearningAssetLookup) obj;
        // The flag is compared first, so two lookups with equal sources but different loading
        // states are not equal.
        if (loading != other.loading) {
            return false;
        }
        // Sources are compared with u6.j_2.a, not String.equals, so a null source is handled here
        // without a direct dereference.
        if (!u6.j_2.a(source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, loading true with a null source gives Boolean.hashCode(true) 1231 times 31,
        // which is 38161, plus 0.
        int result = Boolean.hashCode(loading) * 31;
        String str = source;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "LearningAssetLookup(loading=" + loading + ", source=" + source + ")";
    }
}
