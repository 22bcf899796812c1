// Stand-in for R8's toString outline of Kotlin data classes that end on a Boolean field: append the value and the closing text.
package app.format;

public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    public static String format(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String format(String prefix, boolean value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendBooleanValue(StringBuilder sb, boolean value, String suffix) {
        return format(sb, value, suffix);
    }

    public static String appendBooleanAndSuffix(StringBuilder sb, boolean value, String suffix) {
        return format(sb, value, suffix);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String suffix) {
        return format(sb, value, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String suffix) {
        return format(sb, value, suffix);
    }

    public static String toStringBoolean(StringBuilder sb, boolean value, String suffix) {
        return format(sb, value, suffix);
    }

    public static String appendLast(StringBuilder sb, boolean value, String suffix) {
        return format(sb, value, suffix);
    }
}
