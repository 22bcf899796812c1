/*
 * Keeps JSON payload text per PayloadKey under one lock and hands out stamps that let callers
 * detect later changes. openWrite reserves a slot and returns a WriteTicket. store writes text
 * only while that ticket and an admission token are still current. snapshot returns the held text
 * with a ReadStamp, which matchesSnapshot checks later. clearAll raises generation, and that alone
 * makes every earlier ticket and stamp fail. Callers should go through the synchronized methods.
 * isCurrent reads shared state without taking the lock.
 */
package app.practice;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

public final class PayloadCache {
    /**
     * Incremented before each new slot, so the first ticket gets sequence 1. A reopened key gets a
     * higher number than its earlier tickets.
     */
    public long sequence;
    /**
     * Set when capacity forces an entry out and cleared by clearAll. snapshot uses it to report a
     * missing key as NoDataMarker instead of NotCachedMarker.
     */
    public boolean evicted;
    /**
     * Sums String.length() of the held payloads, which counts UTF-16 chars, not the encoded byte
     * count that store also measures.
     */
    public int totalBytes;
    public final Object lock = new Object();
    /**
     * Compared against every ticket and stamp. Any clearAll makes them stale.
     */
    public long generation;
    public final VersionCounter tracker = new VersionCounter(0);
    /**
     * Insertion ordered. Because openWrite removes a key before putting it again, a reopened key
     * moves to the end of the order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public PayloadCache() {
    }

    /**
     * Guarded by the lock throughout, so a check, removal, eviction and insertion never interleave
     * with store or clearAll.
     */
    public final WriteTicket openWrite(PayloadKey identity) {
        WriteTicket result;
        synchronized (lock) {
            // If c7.l_2.J0 holds for any of the four key parts, the call throws before any entry
            // or counter changes.
            if (c7.l_2.J0(identity.firstPart) || c7.l_2.J0(identity.secondPart)
                    || c7.l_2.J0(identity.thirdPart) || c7.l_2.J0(identity.fourthPart)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The old slot's text leaves the total here, so the 24-entry check below counts only
            // other keys.
            UploadState previous = (UploadState) entries.remove(identity);
            if (previous != null) {
                previous.buffer.increment();
                String a2 = previous.payload;
                if (a2 != null) {
                    totalBytes = totalBytes - a2.length();
                }
            }
            // At most 24 entries are kept; the oldest one is dropped first.
            if (entries.size() >= 24) {
                // The entry taken is whatever f6.m_2.H0 yields from the insertion-ordered entry
                // set. Its text length is released from the total before removal.
                Map.Entry entry = (Map.Entry) f6.m_2.H0((Iterable) entries.entrySet());
                String oldest = ((UploadState) entry.getValue()).payload;
                totalBytes = totalBytes - (oldest != null ? oldest.length() : 0);
                ((UploadState) entry.getValue()).buffer.increment();
                entries.remove(entry.getKey());
                evicted = true;
            }
            // The pre-increment stores the new sequence in both the slot and the ticket. For
            // example, after two earlier opens this one gets 3.
            UploadState target = new UploadState(sequence += 1L);
            // The ticket carries snapshots of the cache-wide tracker and of the new slot's own
            // buffer, taken before the slot is put in the map.
            result = new WriteTicket(identity, generation, sequence, d5.g_2.M(new StateToken[]{tracker.snapshot(), target.buffer.snapshot()}));
            entries.put(identity, target);
        }
        return result;
    }

    /**
     * Empties everything in one locked step. Generation, the tracker and the evicted flag all move
     * together, so no stamp survives a clear.
     */
    public final void clearAll() {
        synchronized (lock) {
            tracker.increment();
            generation += 1L;
            entries.clear();
            totalBytes = 0;
            evicted = false;
        }
    }

    /**
     * Takes no lock itself. store and isCurrentLocked call it while holding the lock. A ticket
     * fails once its key is reopened, evicted or cleared.
     */
    public final boolean isCurrent(WriteTicket stamp) {
        if (generation != stamp.generation) {
            return false;
        }
        UploadState target = (UploadState) entries.get(stamp.identity);
        return target != null && target.sequence == stamp.sequence;
    }

    /**
     * True only if nothing about the key has changed since snapshot: same generation, same
     * sequence and revision (both null when the key was absent then and now). For an absent key,
     * the evicted flag must also be unchanged. For example, a stamp taken for a missing key with
     * evicted false fails after another key's eviction sets the flag.
     */
    public final boolean matchesSnapshot(ReadStamp stamp) {
        synchronized (lock) {
            UploadState target = (UploadState) entries.get(stamp.identity);
            return stamp.generation == generation
                    && u6.j_2.a(stamp.sequence, target != null ? Long.valueOf(target.sequence) : null)
                    && u6.j_2.a(stamp.contentRevision, target != null ? Long.valueOf(target.contentRevision) : null)
                    && (target != null || stamp.diskFallbackBlocked == evicted);
        }
    }

    public final boolean isCurrentLocked(WriteTicket stamp) {
        synchronized (lock) {
            return isCurrent(stamp);
        }
    }

    /**
     * Serializing and encoding happen before the lock, so large JSON does not block other callers.
     * The ticket and the admission token are rechecked inside the lock.
     */
    public final Prepared store(WriteTicket stamp, JSONObject root, StateToken admission) {
        String body = root.toString();
        byte[] encoded = body.getBytes(c7.a_2.a);
        int byteLength = encoded.length;
        Prepared prepared;
        synchronized (lock) {
            boolean current = isCurrent(stamp);
            prepared = null;
            // Returns null without touching anything if the slot was replaced or the token is no
            // longer current.
            if (current && admission.isCurrent()) {
                UploadState target = (UploadState) f6.v_2.V0(stamp.identity, entries);
                // The revision rises even when the body is then rejected as oversized, so earlier
                // ReadStamps for this key stop matching.
                target.contentRevision += 1L;
                // Payloads over 2,000,000 bytes or 3,000,000 chars are not kept.
                if (byteLength <= 2000000 && body.length() <= 3000000) {
                    // Frees other entries' text until the new body fits the total budget.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        PayloadKey key = (PayloadKey) entry.getKey();
                        UploadState old = (UploadState) entry.getValue();
                        // The target's own old text counts as freed. For example, a total of
                        // 2,900,000 with the target holding 100,000 and a 300,000 body gives
                        // 3,100,000, so older entries lose their text until the total is 3,000,000
                        // or less.
                        if (totalBytes - (target.payload != null ? target.payload.length() : 0) + body.length() <= 3000000) {
                            break;
                        }
                        // The target is skipped, and cleared slots keep their place and sequence.
                        // Only their text goes, and their revision is bumped.
                        if (!u6.j_2.a(key, stamp.identity)) {
                            String a = old.payload;
                            if (a != null) {
                                totalBytes = totalBytes - a.length();
                                old.payload = null;
                                old.contentRevision += 1L;
                            }
                        }
                    }
                    String a2 = target.payload;
                    if (a2 != null) {
                        totalBytes = totalBytes - a2.length();
                    }
                    target.payload = body;
                    totalBytes = totalBytes + body.length();
                    // Callers get the same string and its encoded byte count. A null return means
                    // nothing was stored.
                    prepared = new Prepared(body, byteLength);
                } else {
                    // An oversized body also drops the target's previous text, so no stale payload
                    // remains for the key.
                    String a3 = target.payload;
                    if (a3 != null) {
                        totalBytes = totalBytes - a3.length();
                    }
                    target.payload = null;
                }
            }
        }
        return prepared;
    }

    /**
     * Returns the marker and the stamp from one locked read, so the text and the revision it is
     * checked against always belong together.
     */
    public final SnapshotReadStamp snapshot(PayloadKey identity) {
        synchronized (lock) {
            UploadState target = (UploadState) entries.get(identity);
            // Held text gives AvailableText. A slot without text, or a missing key after an
            // eviction, gives NoDataMarker. A missing key with no eviction since the last clear
            // gives NotCachedMarker.
            PracticeMarker result = target != null
                    ? ((target.payload != null) ? new AvailableText(target.payload) : NoDataMarker.INSTANCE)
                    : (evicted ? NoDataMarker.INSTANCE : NotCachedMarker.INSTANCE);
            return new SnapshotReadStamp(result, new ReadStamp(identity, generation, target != null ? Long.valueOf(target.sequence) : null, target != null ? Long.valueOf(target.contentRevision) : null, evicted));
        }
    }
}
