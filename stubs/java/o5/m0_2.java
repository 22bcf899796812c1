// Stand-in for the kotlinx.serialization JSON string lexer under R8's name o5.m0_2: skip whitespace (N), peek (o),
// skip one element (Q) and the position (b) that a bounded JSON read uses. A malformed element throws
// IllegalArgumentException, as the library's JsonDecodingException is one.
package o5;

public final class m0_2 {
    private final String source;
    public int b;

    public m0_2(String source, t6.a_2 listener) {
        this.source = source;
    }

    public int N() {
        while (b < source.length() && " \t\n\r".indexOf(source.charAt(b)) >= 0) b++;
        return b;
    }

    public char o() {
        return b < source.length() ? source.charAt(b) : '\0';
    }

    public void Q(int allowLenientStrings) {
        StringBuilder open = new StringBuilder();
        do {
            N();
            if (b >= source.length()) throw new IllegalArgumentException("Unexpected end of JSON input");
            char c = source.charAt(b);
            if (c == '{' || c == '[') {
                open.append(c == '{' ? '}' : ']');
                b++;
            } else if (c == '}' || c == ']') {
                if (open.length() == 0 || open.charAt(open.length() - 1) != c) {
                    throw new IllegalArgumentException("Unexpected '" + c + "' at " + b);
                }
                open.setLength(open.length() - 1);
                b++;
            } else if (c == '"') {
                b++;
                while (b < source.length() && source.charAt(b) != '"') b += source.charAt(b) == '\\' ? 2 : 1;
                if (b >= source.length()) throw new IllegalArgumentException("Unterminated string");
                b++;
            } else if (c == ',' || c == ':') {
                b++;
            } else {
                int start = b;
                while (b < source.length() && " \t\n\r,:{}[]\"".indexOf(source.charAt(b)) < 0) b++;
                if (b == start) throw new IllegalArgumentException("Unexpected '" + c + "' at " + b);
            }
        } while (open.length() > 0);
    }
}
