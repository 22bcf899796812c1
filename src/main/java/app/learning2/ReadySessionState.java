/*
 * Cache marker for the ready state, carrying one source string; equality and hash use only source,
 * and the text form is "Ready(source=...)".
 */
package app.learning2;

import app.practice.AppUtils;

public final class ReadySessionState implements CacheMarker {
    public final String source;

    public ReadySessionState(String source) { this.source = source; }

    @Override
    public String toString() { return AppUtils.concatThree("Ready(source=", source, ")"); }

    @Override
    public int hashCode() { return source.hashCode(); }

    @Override
    public boolean equals(Object value) {
        if (this != value) {
            // source is dereferenced directly, so a null source makes equals and hashCode throw.
            return value instanceof ReadySessionState && source.equals(((ReadySessionState)value).source);
        } else {
            return true;
        }
    }
}
