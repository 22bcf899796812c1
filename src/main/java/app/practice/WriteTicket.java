package app.practice;

import java.util.List;

/**
 * What PayloadCache.openWrite hands out: the key, the cache generation and the entry's sequence it
 * was opened under, and the tokens of the cache and of the entry.
 */
public final class WriteTicket {
    public final PayloadKey identity;
    public final long generation;
    public final long sequence;
    public final List tokens;

    public WriteTicket(PayloadKey identity, long generation, long sequence, List tokens) {
        this.identity = identity;
        this.generation = generation;
        this.sequence = sequence;
        this.tokens = tokens;
    }
}
