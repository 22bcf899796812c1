/*
 * Function object whose behaviour depends on variant and a held list. Variant 0 maps a
 * CachedCourseManifest to a Pair of its single matching CourseSummary and the manifest, or to
 * null. Variant 1 passes the list to the b call of an x.f_2 scope. Any other variant finds the
 * single StudentAssessment with a given id. Both searches give null when there is no match or more
 * than one.
 */
package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import app.learning2.DeviceLearningMemorySnapshot;
import app.learning2.StudentAssessment;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemLookup implements t6.l_2 {

    public final int variant;

    public final List items;

    public ItemLookup(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.variant) {
            case 0:
                {
                    CachedCourseManifest manifest = (CachedCourseManifest) target;
                    manifest.getClass();
                    Iterator iterator = this.items.iterator();
                    Pair noMatch = null;
                    boolean found = false;
                    Object single = null;
                    // keeps the only matching element; no match or several matches give null
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            CourseSummary summary = (CourseSummary) next;
                            // A summary matches if matchesPackageContract accepts it, or else if
                            // the manifest has a deviceLearningMemory snapshot and matchesItem
                            // accepts the summary with that snapshot's accountId; with no
                            // snapshot, only the first test counts.
                            if (!SpeechSupport.matchesPackageContract(manifest, summary)) {
                                DeviceLearningMemorySnapshot snapshot = manifest.deviceLearningMemory;
                                if (snapshot == null
                                        || !ReportUtils.matchesItem(summary, manifest, snapshot.accountId)) {
                                    continue;
                                }
                            }
                            // The first match is kept; a second match drops to the code below,
                            // which clears it, so two matching summaries give null.
                            if (!found) {
                                single = next;
                                found = true;
                                continue;
                            }
                        } else if (found) {
                            // Reached only with exactly one match; an empty list or a list with no
                            // match falls through and clears single.
                            break;
                        }
                        single = null;
                        break;
                    }
                    CourseSummary match = (CourseSummary) single;
                    return match != null ? new Pair(match, manifest) : noMatch;
                }
            case 1:
                {
                    x.f_2 scope = (x.f_2) target;
                    scope.getClass();
                    List items = this.items;
                    int size = items.size();
                    // A ListItemLookup over the same list with variant 2, passed with the size and
                    // an ItemListRenderer wrapped in c1.h_2 with a fixed key.
                    ListItemLookup listItemLookup = new ListItemLookup(items, 2, false);
                    ItemListRenderer itemListRenderer = new ItemListRenderer(0, items);
                    scope.b(size, null, listItemLookup, new c1.h_2(802480018, true, itemListRenderer));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String assessmentId = (String) target;
                    Iterator iterator = this.items.iterator();
                    Object assessment = null;
                    boolean found = false;
                    Object single = null;
                    // keeps the only assessment with this id; no match or several matches give null
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Ids are compared with equals: a null assessmentId never matches, and
                            // an assessment with a null id throws.
                            if (!((StudentAssessment) next).id.equals(assessmentId)) {
                                continue;
                            }
                            if (!found) {
                                found = true;
                                single = next;
                                continue;
                            }
                        } else if (found) {
                            assessment = single;
                        }
                        // Returns the match only when found is set and the loop has reached the
                        // end of the list; a second match reaches this line early with assessment
                        // still null, so ids [a, b, a] with target a give null.
                        return (StudentAssessment) assessment;
                    }
                }
        }
    }

    @Override
    public final Object g(Object target) {
        return invoke(target);
    }
}
