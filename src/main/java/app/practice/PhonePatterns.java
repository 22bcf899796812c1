package app.practice;

/**
 * The account line of the profile card (StatsScreenContent): a mobile number is shown as its first three and last
 * four digits around "****"; one that already reads that way is shown as is.
 */
public final class PhonePatterns {
    public static final c7.j_2 phonePattern = new c7.j_2("(\\d{3})\\d{4}(\\d{4})");
    public static final c7.j_2 maskedPhonePattern = new c7.j_2("\\d{3}\\*{4}\\d{4}");

    private PhonePatterns() {
    }
}
