/*
 * Keeps up to four course manifests in insertion order, keyed by a List of identities, behind one
 * lock; getOrLoad returns the stored manifest or runs the loader, casts its result and stores it.
 */
package app.learning2;

import kotlin.jvm.functions.Function0;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class CourseManifestCache {
   public final LinkedHashMap<List, CachedCourseManifest> entries = new LinkedHashMap<>();

   public final synchronized CachedCourseManifest getOrLoad(List identities, Function0 loader) {
      CachedCourseManifest cached = this.entries.get(identities);
      if (cached == null) {
         // The loader runs under the lock. If it throws, nothing is stored; a null result is
         // stored but triggers a reload on the next call.
         Object loaded = loader.invoke();
         CachedCourseManifest manifest = (CachedCourseManifest) loaded;
         // Keeps at most four manifests by dropping the earliest inserted one.
         if (this.entries.size() >= 4) {
            LinkedHashMap<List, CachedCourseManifest> map = this.entries;
            Set<List> keys = map.keySet();
            map.remove(f6.m_2.H0((Iterable) keys));
         }

         this.entries.put(identities, manifest);
         cached = manifest;
      }

      return cached;
   }
}
