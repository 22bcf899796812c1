// Stand-in for R8's StringBuilder outline under an invented name: appendParts appends four parts and gives the text.
package app.practice;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static String appendParts(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
}
