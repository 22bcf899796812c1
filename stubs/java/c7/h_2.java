// Stand-in for kotlin.text.MatcherMatchResult under its renamed name: a is the match, b groupValues, c the range.
package c7;

import java.util.regex.MatchResult;

public final class h_2 {
    public final MatchResult a;
    private final CharSequence input;

    public h_2(MatchResult result, CharSequence input) {
        this.a = result;
        this.input = input;
    }

    /** destructured */
    public a3.i_2 a() {
        return new a3.i_2(this);
    }

    public f_2 b() {
        return new f_2(a);
    }

    public z6.f_2 c() {
        return new z6.f_2(a.start(), a.end() - 1, 1);
    }
}
