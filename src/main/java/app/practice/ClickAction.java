/*
 * Zero-argument action that passes its item's key to the stored callback and returns Unit. All
 * four kind branches do the same thing, so the result does not depend on kind.
 */
package app.practice;

import kotlin.Unit;
import functions.Callback;
import functions.Callback2;

public final class ClickAction implements t6.a_2 {
    public final int kind;
    public final Callback2 callback;
    public final CompletionAction item;

    public ClickAction(Callback2 callback, CompletionAction item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    // Reads the key when the action runs, not when it is built.
                    String key = item.key;
                    callback.invoke(key);
                    break;
                }
            case 1:
                {
                    String key2 = item.key;
                    callback.invoke(key2);
                    break;
                }
            case 2:
                {
                    String key3 = item.key;
                    callback.invoke(key3);
                    break;
                }
            default:
                {
                    String key4 = item.key;
                    callback.invoke(key4);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
