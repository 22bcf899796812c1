/*
 * Two shared instances of a no-argument callback: kind 0 always throws an ApiException with status
 * 401, code "unauthenticated", an empty JSON object and a fixed message, while any other kind
 * returns s0.p_2.v applied to Boolean.FALSE.
 */
package app.practice;

import org.json.JSONObject;

import app.learning2.ApiException;

public final class AuthCheck implements t6.a_2 {
    public static final AuthCheck UNAUTHENTICATED = new AuthCheck(0);
    public static final AuthCheck FALSE_STATE = new AuthCheck(1);
    public final int kind;

    public AuthCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    throw new ApiException(401, "unauthenticated", new JSONObject(), "登录状态已失效，请重新登录。", null);
                default:
                    return s0.p_2.v(Boolean.FALSE);
            }
        } catch (Throwable thrown) {
            // The caught object itself is rethrown, so the ApiException reaches the caller with
            // its type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
