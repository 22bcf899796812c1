package app.practice;

import composition.ContentLambda;

/** The fixed label of the privacy-request screen's website button. */
public final class PrivacyComposables {
    public static final ContentLambda websiteButtonContent = EmptyStates.label(-1771409365, "前往官网");

    private PrivacyComposables() {
    }
}
