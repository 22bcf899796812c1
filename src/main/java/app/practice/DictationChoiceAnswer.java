/*
 * Pairs a target word with the characters a learner selected and rebuilds the target from them.
 * filledIn walks the target and uses one selected character per ASCII letter, copying other
 * characters through unchanged. letters keeps just those ASCII letters, so its length equals the
 * number of slots filledIn fills. equals, hashCode and toString use both fields.
 */
package app.practice;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DictationChoiceAnswer {
    public final String target;
    public final String selected;

    public DictationChoiceAnswer(String target, String selected) {
        this.target = target;
        this.selected = selected;
    }

    /** The target with each letter replaced, in order, by the next selected character, or '_' once they run out. */
    public final String filledIn() {
        String target = this.target;
        ArrayList list = new ArrayList<>(target.length());
        int next = 0;
        for (int index = 0; index < target.length(); index++) {
            char charAt = target.charAt(index);
            // '{' and '[' are the characters just after 'z' and 'Z', so only ASCII letters match;
            // digits, apostrophes, spaces and non-ASCII letters are copied as they are.
            if ('a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[') {
                int following = next + 1;
                // next advances on every letter whether or not D0 returns a character, and a null
                // from D0 becomes '_'. The result therefore always has the target's length.
                Character character = c7.l_2.D0(selected, next);
                charAt = character != null ? character.charValue() : '_';
                next = following;
            }
            list.add(Character.valueOf(charAt));
        }
        return f6.m_2.P0(list, "", null, null, null, 62);
    }

    /** The ASCII letters of the target, in order. */
    public final String letters() {
        StringBuilder builder = new StringBuilder();
        String target = this.target;
        int length = target.length();
        for (int i = 0; i < length; i++) {
            char charAt = target.charAt(i);
            // The same ASCII-letter test as filledIn keeps the two methods counting the same
            // positions.
            if ('a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[') {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DictationChoiceAnswer) {
                DictationChoiceAnswer other = (DictationChoiceAnswer) o;
                if (target.equals(other.target) && Intrinsics.areEqual(selected, other.selected)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = target.hashCode() * 31;
        return selected.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return AppUtils.concat("DictationChoiceAnswer(target=", target, ", selected=", selected, ")");
    }
}
