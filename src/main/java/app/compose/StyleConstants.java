/*
 * Holds four ComposableLambda constants, each built once during class initialization from one
 * AuthorizationRequest constant, a fixed integer and false; the class is abstract and exposes only
 * these statics.
 */
package app.compose;

import app.exam.ComposableLambda;

public abstract class StyleConstants {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda accentStyle;
    public static final ComposableLambda neutralStyle;

    static {
        // Each lambda gets the AuthorizationRequest constant in the matching position, so
        // primaryStyle pairs with PRIMARY and neutralStyle with NEUTRAL, each with its own
        // distinct integer.
        AuthorizationRequest first = AuthorizationRequest.PRIMARY;
        primaryStyle = new ComposableLambda(-39202156, false, first);
        AuthorizationRequest second = AuthorizationRequest.SECONDARY;
        secondaryStyle = new ComposableLambda(1582488484, false, second);
        AuthorizationRequest third = AuthorizationRequest.ACCENT;
        accentStyle = new ComposableLambda(414328099, false, third);
        AuthorizationRequest fourth = AuthorizationRequest.NEUTRAL;
        neutralStyle = new ComposableLambda(-1514016380, false, fourth);
    }
}
