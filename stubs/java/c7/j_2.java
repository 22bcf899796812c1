// Stand-in for kotlin.text.Regex under its renamed name: d is the pattern, c (matches) matches, a findAll.
package c7;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class j_2 implements java.io.Serializable {
    public final Pattern d;

    public j_2(String pattern) {
        this(pattern, 0);
    }

    public j_2(String pattern, int flags) {
        this.d = Pattern.compile(pattern, flags);
    }

    public boolean c(CharSequence input) {
        return d.matcher(input).matches();
    }

    public boolean matches(CharSequence input) {
        return c(input);
    }

    public static kotlin.sequences.Sequence a(j_2 regex, CharSequence input) {
        ArrayList matches = new ArrayList();
        Matcher matcher = regex.d.matcher(input);
        while (matcher.find()) {
            matches.add(new h_2(matcher.toMatchResult(), input));
        }
        return kotlin.collections.CollectionsKt.asSequence(matches);
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
