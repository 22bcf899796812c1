/*
 * Coroutine body that counts pending outbox work for one key in ReceiptStore's outbox, with the
 * variant field choosing which count. f creates a fresh instance bound to the continuation through
 * o, then runs r with the unit value. r returns the count boxed as an Integer.
 */
package app.practice;

import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

/**
 * Variant 0 counts the outbox entries for the key whose state is "closed_without_grant";
 * variant 1 counts the unsynced results for the key.
 */
public final class PendingGrantCounter extends k6.i_2 implements t6.p_2 {
    public final int variant;
    public final ReceiptStore scope;
    public final String key;

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // f receives the continuation as its second argument and hands it to o; o ignores
                // its own second argument.
                return ((PendingGrantCounter) o((i6.c_2) obj2, (e7.y_2) obj)).r(e6.l_2.a);
            default:
                return ((PendingGrantCounter) o((i6.c_2) obj2, (e7.y_2) obj)).r(e6.l_2.a);
        }
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new PendingGrantCounter(this.scope, this.key, continuation, 0);
            default:
                return new PendingGrantCounter(this.scope, this.key, continuation, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.variant) {
            case 0:
                a.a_2.T(obj);
                OutboxStore outboxStore = this.scope.outbox;
                String key = this.key;
                outboxStore.getClass();
                key.getClass();
                int i;
                // Listing and counting both happen while holding the outbox lock, so the count
                // covers one listing taken under that lock.
                synchronized (outboxStore.lock) {
                    List listEntries = outboxStore.listEntries(key);
                    i = 0;
                    if (!listEntries.isEmpty()) {
                        Iterator it = listEntries.iterator();
                        while (it.hasNext()) {
                            // Each entry's e component holds the JSON record. optString yields an
                            // empty string when state is missing, so such entries are not counted.
                            // For example, states closed_without_grant, open, closed_without_grant
                            // give 2, and each match is also passed to verifyUnsyncedClosure.
                            JSONObject jSONObject = (JSONObject) ((e6.f_2) it.next()).e;
                            if (u6.j_2.a(jSONObject.optString("state"), "closed_without_grant")) {
                                OutboxStore.verifyUnsyncedClosure(jSONObject);
                                int i2 = i + 1;
                                // The count turns negative only after wrapping past
                                // Integer.MAX_VALUE; that path calls d5.g_2.k0 and then throws
                                // NullPointerException.
                                if (i2 < 0) {
                                    d5.g_2.k0();
                                    throw null;
                                }
                                i = i2;
                            }
                        }
                    }
                }
                return new Integer(i);
            default:
                a.a_2.T(obj);
                // Variant 1 takes no lock here and returns the size of the list from
                // listUnsyncedResults.
                return new Integer(this.scope.outbox.listUnsyncedResults(this.key).size());
        }
    }

    public PendingGrantCounter(ReceiptStore receiptStore, String key, i6.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.scope = receiptStore;
        this.key = key;
    }
}
