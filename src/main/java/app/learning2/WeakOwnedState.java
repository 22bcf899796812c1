/*
 * Holds a course manifest graph and its chapter, unit, sentence, link and receipt parts through
 * weak references, next to a strongly held template manifest, a JSONObject state and an int byte
 * count. resolveGraph returns the graph while it is still reachable. Otherwise it rebuilds one
 * from the template and the surviving parts, and gives null once any needed part has been cleared.
 * Every field is final, so withGraph makes a copy that carries a new graph reference.
 */
package app.learning2;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public final class WeakOwnedState {
    /**
     * Weak, so the manifest may be collected and then rebuilt by resolveGraph.
     */
    public final WeakReference graph;
    /**
     * The only manifest held strongly; every rebuilt graph starts from it.
     */
    public final CachedCourseManifest template;
    public final WeakReference chapters;
    public final WeakReference units;
    public final WeakReference sentences;
    public final WeakReference links;
    /**
     * The field itself may be null, which leads resolveGraph to pass a null receipt, whereas a
     * reference whose target was cleared makes it return null.
     */
    public final WeakReference receipt;
    public final JSONObject state;
    public final int bytes;

    public WeakOwnedState(WeakReference graph, CachedCourseManifest template, WeakReference chapters, WeakReference units, WeakReference sentences, WeakReference links, WeakReference receipt, JSONObject state, int bytes) {
        this.graph = graph;
        this.template = template;
        this.chapters = chapters;
        this.units = units;
        this.sentences = sentences;
        this.links = links;
        this.receipt = receipt;
        this.state = state;
        this.bytes = bytes;
    }

    /**
     * Copies every other field from the given state, keeping the same reference objects, and puts
     * in the new graph reference.
     */
    public static WeakOwnedState withGraph(WeakOwnedState weakOwnedState, WeakReference weakReference) {
        return new WeakOwnedState(weakReference, weakOwnedState.template, weakOwnedState.chapters, weakOwnedState.units, weakOwnedState.sentences, weakOwnedState.links, weakOwnedState.receipt, weakOwnedState.state, weakOwnedState.bytes);
    }

    // Returns the cached graph, or rebuilds it from the template while all parts are still reachable.
    public final CachedCourseManifest resolveGraph() {
        CachedCourseManifest cachedCourseManifest = (CachedCourseManifest) graph.get();
        if (cachedCourseManifest != null) {
            return cachedCourseManifest;
        }
        List list = (List) chapters.get();
        if (list != null) {
            List list2 = (List) units.get();
            if (list2 != null) {
                List list3 = (List) sentences.get();
                if (list3 != null) {
                    List list4 = (List) links.get();
                    if (list4 != null) {
                        WeakReference weakReference = receipt;
                        CachedArchiveReceipt cachedArchiveReceipt = null;
                        if (weakReference != null) {
                            cachedArchiveReceipt = (CachedArchiveReceipt) weakReference.get();
                            // A receipt reference that exists but was cleared counts as a lost
                            // part, so the rebuild is dropped and null is returned.
                            if (cachedArchiveReceipt == null) {
                                return null;
                            }
                        }
                        // The rebuilt manifest is not written back to graph, so every call made
                        // while graph is cleared builds a fresh copy.
                        return CachedCourseManifest.copy(this.template, list, list2, list3, list4, cachedArchiveReceipt, null, null, 1908719);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // WeakReference keeps Object's identity equals, so two states match only when they share
        // the same reference objects, not merely equal referents; withGraph copies share every
        // reference except graph.
        return this == obj || ((obj instanceof WeakOwnedState) && graph.equals(((WeakOwnedState) obj).graph) && template.equals(((WeakOwnedState) obj).template) && chapters.equals(((WeakOwnedState) obj).chapters) && units.equals(((WeakOwnedState) obj).units) && sentences.equals(((WeakOwnedState) obj).sentences) && links.equals(((WeakOwnedState) obj).links) && u6.j_2.a(receipt, ((WeakOwnedState) obj).receipt) && state.equals(((WeakOwnedState) obj).state) && bytes == ((WeakOwnedState) obj).bytes);
    }

    @Override
    public final int hashCode() {
        int hashCode = graph.hashCode() * 31;
        int hashCode2 = (template.hashCode() + hashCode) * 31;
        int hashCode3 = chapters.hashCode();
        int hashCode4 = (hashCode3 + hashCode2) * 31;
        int hashCode5 = units.hashCode();
        int hashCode6 = (hashCode5 + hashCode4) * 31;
        int hashCode7 = (sentences.hashCode() + hashCode6) * 31;
        int hashCode8 = (links.hashCode() + hashCode7) * 31;
        WeakReference weakReference = receipt;
        // receipt adds 0 when null; the other reference fields hash by identity, since
        // WeakReference inherits hashCode from Object.
        int hashCode9 = (hashCode8 + (weakReference == null ? 0 : weakReference.hashCode())) * 31;
        return Integer.hashCode(bytes) + ((state.hashCode() + hashCode9) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeakOwnedState(graph=");
        sb.append(graph);
        sb.append(", template=");
        sb.append(template);
        sb.append(", chapters=");
        sb.append(chapters);
        sb.append(", units=");
        sb.append(units);
        sb.append(", sentences=");
        sb.append(sentences);
        sb.append(", links=");
        sb.append(links);
        sb.append(", receipt=");
        sb.append(receipt);
        sb.append(", state=");
        sb.append(state);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(")");
        return sb.toString();
    }
}
