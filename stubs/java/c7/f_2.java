// Stand-in for kotlin.text.MatcherMatchResult.groupValues under its renamed name.
package c7;

public final class f_2 extends java.util.AbstractList<String> {
    private final java.util.regex.MatchResult result;

    public f_2(java.util.regex.MatchResult result) {
        this.result = result;
    }

    @Override
    public String get(int index) {
        String group = result.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }
}
