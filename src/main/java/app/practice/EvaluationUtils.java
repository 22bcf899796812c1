package app.practice;

import org.json.JSONException;
import org.json.JSONObject;

public final class EvaluationUtils {
    /** The number at key, which must be finite and pass check; anything else fails the requirement. */
    public static final double getValidatedScore(JSONObject json, String key, t6.l_2 check) throws JSONException {
        double value = json.getDouble(key);
        if (!Double.isFinite(value) || !((Boolean) check.g(Double.valueOf(value))).booleanValue()) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return value;
    }

    /** The number at key, which must be finite and lie in 0..maximum. */
    public static final double getBoundedDouble(JSONObject json, String key, double maximum) throws JSONException {
        double value = json.getDouble(key);
        if (!Double.isFinite(value) || value < 0.0d || value > maximum) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return value;
    }
}
