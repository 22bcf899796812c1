/*
 * Immutable key made of a bearer string, a URL, a header map and a revision. equals and hashCode
 * use all four, so the same URL and headers with a different revision give a distinct key.
 */
package app.learning2;

import java.util.Map;

import a2.Strings;
import u6.j_2;

public final class RequestKey {
    public final String bearer;
    public final String url;
    public final Map headers;
    public final long revision;

    public RequestKey(String bearer, String url, Map headers, long revision) {
        // Only bearer and url are null-checked here. equals and hashCode dereference headers, so
        // callers must also pass a non-null map.
        bearer.getClass();
        url.getClass();

        this.bearer = bearer;
        this.url = url;
        this.headers = headers;
        this.revision = revision;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestKey) {
                RequestKey key = (RequestKey) obj;
                if (j_2.a(this.bearer, key.bearer) && j_2.a(this.url, key.url) && this.headers.equals(key.headers) && this.revision == key.revision) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order bearer, url, headers, revision.
        return Long.hashCode(this.revision) + ((this.headers.hashCode() + Strings.combineHashString(this.bearer.hashCode() * 31, 31, this.url)) * 31);
    }


    @Override
    public final String toString() {
        return Strings.builderOf("Key(bearer=", this.bearer, ", url=", this.url, ", headers=").append(this.headers).append(", revision=").append(this.revision).append(")").toString();
    }
}
