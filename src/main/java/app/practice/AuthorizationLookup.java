/*
 * Resolves a string by walking the MemoWordContext entries in contexts, kept only where they pass
 * a RecordingQuery built from the second argument. For each one it asks the wrapped resolver,
 * giving the manifest's authorizationId and packagePublicationId plus the third and fourth
 * arguments. The first non-null answer is returned, and null means no entry produced one.
 */
package app.practice;

import app.compose.RecordingQuery;
import app.learning2.CachedCourseManifest;
import java.util.List;

public final class AuthorizationLookup implements t6.r_2 {
    public final List contexts;
    public final t6.r_2 resolver;

    public AuthorizationLookup(List contexts, t6.r_2 resolver) {
        this.contexts = contexts;
        this.resolver = resolver;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        String key = (String) obj;
        String query = (String) obj2;
        String extra = (String) obj3;
        String option = (String) obj4;
        // A null key throws NullPointerException here, and the key is not used after this check.
        key.getClass();
        b7.i_2 filtered = new b7.i_2(new b7.o_2(3, this.contexts), true, new RecordingQuery(query, 5));
        b7.h_2 keyIterator = new b7.h_2(filtered);
        while (keyIterator.hasNext()) {
            CachedCourseManifest bacFileFormat = ((MemoWordContext) keyIterator.next()).manifest;
            String buildDistanceLabel = bacFileFormat.authorizationId;
            String gradeValue = bacFileFormat.packagePublicationId;
            // The incoming key and query are not forwarded; each candidate manifest's own ids take
            // their place.
            String result = (String) this.resolver.k(buildDistanceLabel, gradeValue, extra, option);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
