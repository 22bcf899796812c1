/*
 * Wraps a one-argument callback and a cached chapter into a no-argument callback: invoking it
 * hands the stored chapter to the stored callback and returns Unit, with no other effect.
 */
package app.practice;

import app.learning2.CachedChapter;
import kotlin.Unit;
import functions.Callback;
import functions.Callback2;

public final class DeliverResultAction implements Callback {
    public final int actionIndex;
    public final Callback2 callback;
    public final CachedChapter item;

    public DeliverResultAction(Callback2 callback, CachedChapter item, int actionIndex) {
        this.actionIndex = actionIndex;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        Callback2 callback = this.callback;
        CachedChapter cachedChapter = this.item;
        // Index 0 and every other index take the same path, so actionIndex never changes what is
        // delivered or what is returned.
        switch (this.actionIndex) {
            case 0:
                callback.invoke(cachedChapter);
                return u;
            default:
                callback.invoke(cachedChapter);
                return u;
        }
    }
}
