// Stand-in for R8's merged statics app.ui.support.p1_2: the foundation member LazyList, which the stand-in
// renderer shows as a scrolling LinearLayout holding every item of the list's content; and two of the app's own
// members that R8 put beside it: m, the SHA-256 hex of bytes (as ComposeHelpers.sha256Hex, which checks the same
// frames), and n, the check of a broad result before it is encoded.
package app.ui.support;

import host.material.Element;
import host.material.M3;

public final class p1_2 {
    private p1_2() {
    }

    /**
     * LazyList(changed, changed1, horizontalAlignment, modifier, overscroll, flingBehavior, composer, content,
     * verticalArrangement, contentPadding, state, userScrollEnabled)
     */
    public static void a(int changed, int changed1, i1.e_2 horizontalAlignment, i1.o_2 modifier, Object overscroll, Object fling,
                         s0.e0_2 composer, t6.l_2 content, Object verticalArrangement, Object contentPadding, Object state,
                         boolean userScrollEnabled) {
        list(modifier, contentPadding, verticalArrangement, horizontalAlignment, new x.f_2(content), composer);
    }

    /** The list itself: every item of the intervals in a scrolling LinearLayout (as LazyLayout shows it too). */
    public static void list(i1.o_2 modifier, Object contentPadding, Object verticalArrangement, i1.e_2 horizontalAlignment,
                            x.f_2 items, s0.e0_2 composer) {
        v.c_2 arrangement = verticalArrangement instanceof v.c_2 ? (v.c_2) verticalArrangement : v.h_2.c;
        i1.o_2 look = modifier == null ? i1.l_2.b : modifier;
        if (contentPadding instanceof v.l1_2) {
            v.l1_2 p = (v.l1_2) contentPadding;
            look = look.d(new Element(java.util.Arrays.asList("contentPadding", p), l -> {
                l.box();
                l.pad(p.d(e3.m_2.Ltr), p.c(), p.a(e3.m_2.Ltr), p.b());
            }));
        }
        M3.node(composer, new host.material.ScrollPolicy(true, arrangement.gravity(),
                horizontalAlignment == null ? android.view.Gravity.START : horizontalAlignment.gravity(), arrangement.spacing()), look, () -> {
            int index = 0;
            for (x.f_2.Interval interval : items.intervals) {
                for (int i = 0; i < interval.count; i++, index++) {
                    Object key = interval.key != null ? interval.key.invoke(i) : null;
                    composer.c.startMovableGroup(0x4c1a, key != null ? key : index);
                    if (interval.indexed) {
                        if (interval.content instanceof t6.r_2) {
                            ((t6.r_2) interval.content).k(x.c_2.INSTANCE, i, composer, 0);
                        } else if (interval.content instanceof kotlin.jvm.functions.Function4) {
                            ((kotlin.jvm.functions.Function4) interval.content).invoke(x.c_2.INSTANCE, i, composer.c, 0);
                        }
                    } else {
                        M3.content(interval.content, x.c_2.INSTANCE, composer);
                    }
                    composer.c.endMovableGroup();
                }
            }
        });
    }

    public static String m(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder(64);
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What ResultStore.readResult demands of the frame it reads back: schema version 1 and eight bands. */
    public static void n(app.broad.BroadStoredResult result) {
        if (result.schemaVersion != 1 || result.bands.size() != 8) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // ScrollState.scrollBy (DelayedAction scrolls back to the top by the negated position); the
    // position stays within 0 and the stand-in's list has no end to clamp at
    public static float j(q.u1_2 state, int pixels) {
        int before = state.a.g();
        state.a.h(Math.max(0, before + pixels));
        return state.a.g() - before;
    }
}
