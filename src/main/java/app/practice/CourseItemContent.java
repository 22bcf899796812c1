/*
 * Renders one list row for a given index of items. The row's group supplies its first entry, whose
 * courseId and wordId form a "courseId|wordId" key into coursesByKey. With no MemoWordContext for
 * that key, the row passes the group's lexeme to AssessmentHelper.showConfirmDialog, together with
 * every entry joined by " · " and a fixed notice line. With a context, it calls
 * AssessmentHelper.ReviewList with the cached word, the manifest's authorizationId, label,
 * onClick, a selected flag taken from selectedState, and a select callback that is built again
 * only when needed.
 */
package app.practice;

import java.util.List;
import java.util.Map;

public final class CourseItemContent implements t6.r_2 {
    public final List items;
    public final Map coursesByKey;
    public final String label;
    public final kotlin.jvm.functions.Function4 onClick;
    public final s0.u0_2 selectedState;

    public CourseItemContent(List items, Map coursesByKey, String label, kotlin.jvm.functions.Function4 onClick, s0.u0_2 selectedState) {
        this.items = items;
        this.coursesByKey = coursesByKey;
        this.label = label;
        this.onClick = onClick;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object k(Object viewModelObj, Object indexObj, Object composerObj, Object changedObj) {
        x.c_2 viewModel = (x.c_2) viewModelObj;
        int index = ((Number) indexObj).intValue();
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int changedFlags = ((Number) changedObj).intValue();
        int dirty;
        // Only when neither bit 2 nor bit 4 is set in changedFlags does the viewModel check choose
        // 4 or 2, which is then OR'd with the incoming flags. For example, changedFlags 0 with a
        // true check gives dirty 4.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The same scheme on bits 16 and 32 for index. For example, dirty 4 with a true index
        // check becomes 36.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.f(index) ? 32 : 16;
        }
        // 146 is 128|16|2, so the second argument is false only when exactly those bits of mask
        // 147 are set. For example, dirty 18 gives 18 & 147 = 18, which is not 146, so the second
        // argument is true.
        if (composer.V(dirty & 1, (dirty & 147) != 146)) {
            MemoSourceGroup group = (MemoSourceGroup) items.get(index);
            composer.e0(417919715);
            List entries = group.sourceEntries;
            List allEntries = group.sourceEntries;
            app.learning2.WordBookEntry firstEntry = (app.learning2.WordBookEntry) f6.m_2.I0(entries);
            // Example: courseId "c1" and wordId "w7" give the key "c1|w7". A group whose words
            // share a first entry shares a context.
            String key = firstEntry.courseId + "|" + firstEntry.wordId;
            MemoWordContext wordContext = (MemoWordContext) coursesByKey.get(key);
            s0.c_2 empty = s0.j_2.a;
            if (wordContext == null) {
                composer.e0(418062593);
                String lexeme = group.lexeme;
                // The joiner is created once: it is stored only when the slot holds the empty
                // marker, and later calls reuse the stored PairJoiner.
                Object joiner = composer.S();
                if (joiner == empty) {
                    joiner = PairJoiner.INSTANCE;
                    composer.o0(joiner);
                }
                // The joined entries come first, then a newline, then the fixed notice text. The
                // arguments null, 0 and 4 are passed through unchanged.
                AssessmentHelper.showConfirmDialog(lexeme, f6.m_2.P0(allEntries, " \u00b7 ", null, null, (kotlin.jvm.functions.Function1) joiner, 30).concat("\n\u8bfe\u7a0b\u8d44\u6599\u672a\u4e0b\u8f7d\uff0c\u6682\u65f6\u65e0\u6cd5\u79bb\u7ebf\u67e5\u770b\u8be6\u60c5"), null, composer, 0, 4);
                composer.r(false);
            } else {
                composer.e0(418419434);
                app.learning2.CachedWord word = wordContext.word;
                String authorizationId = wordContext.manifest.authorizationId;
                s0.f2_2 state = selectedState;
                // selected is the result of u6.j_2.a applied to the current selectedState string
                // and the group's normalizedLexeme.
                boolean selected = u6.j_2.a((String) state.getValue(), group.normalizedLexeme);
                boolean changedState = composer.h(state) | composer.j(group);
                Object callback = composer.S();
                // A new ConnectionReaderTask with mode 4 is stored whenever the check on state or
                // on group reports a change, so the callback always captures the current group and
                // state.
                if (changedState || callback == empty) {
                    callback = new ConnectionReaderTask(4, group, state);
                    composer.o0(callback);
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) callback;
                AssessmentHelper.ReviewList(firstEntry, allEntries, word, authorizationId, label, onClick, selected, onSelect, composer, 0);
                composer.r(false);
            }
            // Each e0 call has a matching r(false). The inner branch closes its own call first,
            // and this one closes the call made before the lookup.
            composer.r(false);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
