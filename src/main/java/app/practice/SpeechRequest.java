/*
 * Value object for one speech request: session, round, name, hash, event and an optional previous
 * SentenceSpeechResult. equals, hashCode and toString each cover all six fields, and previous is
 * the only one treated as nullable in them.
 */
package app.practice;

import u6.Intrinsics;
import a2.Strings;

public final class SpeechRequest {
    public final String session;
    public final String round;
    public final String name;
    public final String sha;
    public final String event;
    public final SentenceSpeechResult previous;

    public SpeechRequest(String session, String round, String name, String sha, String event, SentenceSpeechResult previous) {
        // Only round is null-checked at construction.
        round.getClass();
        this.session = session;
        this.round = round;
        this.name = name;
        this.sha = sha;
        this.event = event;
        this.previous = previous;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SpeechRequest) {
                SpeechRequest other = (SpeechRequest) o;
                // session, name, sha and event are compared by calling equals on this instance's
                // values, while round and previous go through Intrinsics.areEqual.
                if (session.equals(other.session) && Intrinsics.areEqual(round, other.round) && name.equals(other.name)
                        && sha.equals(other.sha) && event.equals(other.event)
                        && Intrinsics.areEqual(previous, other.previous)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each string is folded in field order through Strings.hashString with multiplier 31.
        int result = Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(session.hashCode() * 31, 31, round), 31, this.name), 31, sha), 31, event);
        SentenceSpeechResult previous = this.previous;
        // A null previous adds 0, so only its presence and hash change the result.
        return result + (previous == null ? 0 : previous.hashCode());
    }

    @Override
    public final String toString() {
        // The output lists all six fields in declaration order.
        StringBuilder builder = Strings.builder("SpeechRequest(session=", session, ", round=", round, ", name=");
        Strings.append(builder, name, ", sha=", sha, ", event=");
        return builder.append(event).append(", previous=").append(previous).append(")").toString();
    }
}
