// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable (renamed): a spannable copy of text.
package y3;

import android.text.SpannableStringBuilder;

public class w_2 extends SpannableStringBuilder {
    public w_2(CharSequence text) { super(text); }
}
