/*
 * Holds one card as shown publicly: slot id, headword, part-of-speech label and option list. It
 * also carries a fixed unknown-answer text and a fixed prompt, which appears only in toString and
 * as a constant term of hashCode.
 */
package app.broad;

import java.util.ArrayList;

public final class BroadPublicCard {
    public final String slotId;
    public final String headword;
    public final String chinesePos;
    public final ArrayList options;
    public final String unknownText;

    public BroadPublicCard(String slotId, String headword, String chinesePos, ArrayList options) {
        super();
        this.slotId = slotId;
        this.headword = headword;
        this.chinesePos = chinesePos;
        this.options = options;
        // unknownText is the same literal for every instance, so its term in equals and hashCode
        // never tells two cards apart.
        this.unknownText = "我不知道";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BroadPublicCard)) {
            return false;
        } else {
            BroadPublicCard card = (BroadPublicCard) other;
            // The prompt is not a field, so equality rests on the four passed values. Options
            // compare through the list's own equals, element by element in order.
            return this.slotId.equals(card.slotId)
                    && this.headword.equals(card.headword)
                    && this.chinesePos.equals(card.chinesePos)
                    && this.options.equals(card.options)
                    && this.unknownText.equals(card.unknownText);
        }
    }

    @Override
    public final int hashCode() {
        // 169999043 is the constant term standing for the fixed prompt.
        return (((((this.slotId.hashCode() * 31 + this.headword.hashCode()) * 31 + this.chinesePos.hashCode()) * 31 + 169999043) * 31 + this.options.hashCode()) * 31) + this.unknownText.hashCode();
    }

    @Override
    public final String toString() {
        return "BroadPublicCard(slotId=" + this.slotId + ", headword=" + this.headword + ", chinesePos=" + this.chinesePos + ", prompt=哪项是这个词的一种常见含义？, options=" + this.options + ", unknownText=" + this.unknownText + ')';
    }
}
