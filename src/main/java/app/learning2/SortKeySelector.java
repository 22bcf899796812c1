package app.learning2;

/** Kind 6 selects a local test result's completion time; kinds 13 and 14 a report chapter's course and chapter names. */
public final class SortKeySelector implements t6.l_2 {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 13:
                return ((org.json.JSONObject) value).optString("course");
            case 14:
                return ((org.json.JSONObject) value).optString("chapter");
        }
        return ((LocalTestResult) value).completedAtMillis;
    }
}
