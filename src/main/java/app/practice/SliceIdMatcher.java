/*
 * Acts as a one-argument function whose behaviour depends on which. Values 0, 1 and 2 all test
 * whether a JSONObject has the same client_slice_id string as reference. Any other value turns a
 * key string into an AssessmentOption paired with reference's value for that key.
 */
package app.practice;

import app.learning2.AssessmentOption;
import java.util.Objects;
import org.json.JSONObject;

public final class SliceIdMatcher implements t6.l_2 {
    public final int which;
    public final JSONObject reference;

    public SliceIdMatcher(JSONObject jSONObject, int which) {
        this.which = which;
        this.reference = jSONObject;
    }

    @Override
    public final Object g(Object obj) {
        try {
            boolean matches;
            switch (this.which) {
                case 0:
                    // getString throws when either object lacks client_slice_id. That exception
                    // leaves through rethrow rather than producing false.
                    matches = u6.j_2.a(((JSONObject) obj).getString("client_slice_id"), this.reference.getString("client_slice_id"));
                    break;
                case 1:
                    matches = u6.j_2.a(((JSONObject) obj).getString("client_slice_id"), this.reference.getString("client_slice_id"));
                    break;
                case 2:
                    matches = u6.j_2.a(((JSONObject) obj).getString("client_slice_id"), this.reference.getString("client_slice_id"));
                    break;
                default:
                    {
                        String str = (String) obj;
                        // A null key fails at requireNonNull. optString, unlike getString above,
                        // does not throw when the key is missing.
                        return new AssessmentOption(Objects.requireNonNull(str), Objects.requireNonNull(this.reference.optString(str)));
                    }
            }
            return Boolean.valueOf(matches);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
