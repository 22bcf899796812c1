package app.common;

import java.util.Locale;

/**
 * A key selector; kind picks the key. Kind 20 (the review choice pipeline) compares options
 * case-insensitively, so the first spelling of an option is kept.
 */
public final class OptionKeySelector implements t6.l_2 {
    public final int kind;

    public OptionKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object option) {
        return ((String) option).toLowerCase(Locale.ROOT);
    }
}
