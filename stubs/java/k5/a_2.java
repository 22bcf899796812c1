// Stand-in for R8's merged statics k5.a_2: the Kotlin members (closeFinally, compareValues) and
// lifecycle-runtime-compose's LifecycleResumeEffect.
package k5;

public class a_2 {
    public static void p(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static int r(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /**
     * LifecycleResumeEffect(key1, lifecycleOwner, effects): mask bit 2 takes LocalLifecycleOwner. On resume the
     * effects run and their pause-or-dispose result is kept; on pause, or when the keys change, it runs.
     */
    public static void c(Object key, androidx.lifecycle.u_2 owner, t6.l_2 effects, s0.e0_2 composer, int changed,
            int defaults) {
        androidx.lifecycle.u_2 lifecycleOwner = (defaults & 2) != 0 || owner == null
                ? (androidx.lifecycle.u_2) composer.l(c4.l_2.a) : owner;
        c4.k_2 scope = new c4.k_2() {
        };
        s0.p_2.c(key, lifecycleOwner, (t6.l_2) value -> {
            u6.u_2 received = new u6.u_2(0);
            c4.d_2 observer = new c4.d_2(scope, received, effects, 1);
            lifecycleOwner.g().a(observer);
            return new c4.g_2(lifecycleOwner, observer, received, 1);
        }, composer);
    }

    /**
     * The app's own check merged here (LearningActionContinuation kind 10 runs it before a plan's receipts are
     * written): the acknowledgements must follow the plan's local events in their event_ordinal order, with rising
     * server cursors, as kind 11 takes a round's acknowledgements only forward. An event missing locally is left to
     * the caller's own hash check. The flag's role is not shown (its one caller passes false).
     */
    public static void Z(android.database.sqlite.SQLiteDatabase db, String accountId, String planId,
            java.util.List<app.learning2.LocalLearningAcknowledgement> acks, boolean flag) {
        long lastOrdinal = Long.MIN_VALUE;
        int lastCursor = Integer.MIN_VALUE;
        for (app.learning2.LocalLearningAcknowledgement ack : acks) {
            android.database.Cursor cursor = db.rawQuery("SELECT event_ordinal FROM local_learning_events WHERE account_id = ? AND plan_id = ? AND event_id = ?",
                    new String[]{accountId, planId, ack.eventId});
            Long ordinal;
            try {
                ordinal = cursor.moveToFirst() ? cursor.getLong(0) : null;
            } finally {
                cursor.close();
            }
            if (ack.serverCursor <= lastCursor || (ordinal != null && ordinal <= lastOrdinal)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            lastCursor = ack.serverCursor;
            if (ordinal != null) {
                lastOrdinal = ordinal;
            }
        }
    }
}
