/*
 * Stores a fixed set of arguments and forwards them to AssessmentHelper.recordRoundResult only
 * when a() runs, not at construction. The constructor used sets kind, and kind decides how the
 * label slot and first are used. In kind 0, first is read for its current String value and label
 * is passed as a state object. In kind 1, label is the text and first is passed on unchanged.
 */
package app.practice;

import app.learning2.CachedWord;

import java.util.List;

// Deferred call to AssessmentHelper.recordRoundResult with the captured arguments.
public final class LessonActionCallback implements t6.a_2 {

    /**
     * Set to 1 by the constructor taking a String label and to 0 by the one taking an s0.u0_2
     * label; nothing else writes it, and a() switches on it.
     */
    public final int kind;

    public final int titleRes;
    public final String title;
    public final CachedWord route;
    public final List items;
    public final s0.u0_2 first;
    public final s0.a1_2 firstState;
    public final s0.u0_2 second;
    public final s0.b1_2 third;
    public final s0.a1_2 secondState;
    public final s0.u0_2 fourth;
    public final s0.b1_2 fifth;
    /**
     * Typed Object because it holds a String in kind 1 and an s0.u0_2 in kind 0; a() casts it by
     * kind, so the constructor and kind must stay paired.
     */
    public final Object label;

    public LessonActionCallback(int titleRes, String title, String label, List items, CachedWord route, s0.u0_2 first, s0.u0_2 second, s0.u0_2 fourth, s0.a1_2 firstState, s0.a1_2 secondState, s0.b1_2 third, s0.b1_2 fifth) {
        this.kind = 1;
        this.title = title;
        this.titleRes = titleRes;
        this.label = label;
        this.route = route;
        this.items = items;
        this.first = first;
        this.firstState = firstState;
        this.second = second;
        this.third = third;
        this.secondState = secondState;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object a() {
        switch (this.kind) {
        case 0: {
        s0.u0_2 labelState = (s0.u0_2) this.label;
        // Read at call time, so the recorded value is whatever first holds when a() fires. Kind 0
        // sends title second and this value third, while kind 1 sends label second and title
        // third.
        String value = (String) this.first.getValue();
        AssessmentHelper.recordRoundResult(this.titleRes, this.title, value, this.items, this.route, this.second, this.fourth, labelState, this.firstState, this.secondState, this.third, this.fifth);
        break;
        }
        default: {
        String labelText = (String) this.label;
        // Here first, second and fourth fill the three state slots in order, whereas kind 0 drops
        // first into the value and passes second, fourth and label in those slots.
        AssessmentHelper.recordRoundResult(this.titleRes, labelText, this.title, this.items, this.route, this.first, this.second, this.fourth, this.firstState, this.secondState, this.third, this.fifth);
        break;
        }
        }
        return e6.l_2.a;
    }

    public LessonActionCallback(s0.u0_2 first, int titleRes, String title, CachedWord route, List items, s0.u0_2 second, s0.a1_2 firstState, s0.u0_2 fourth, s0.b1_2 third, s0.a1_2 secondState, s0.u0_2 label, s0.b1_2 fifth) {
        this.kind = 0;
        this.first = first;
        this.titleRes = titleRes;
        this.title = title;
        this.route = route;
        this.items = items;
        this.second = second;
        this.firstState = firstState;
        this.fourth = fourth;
        this.third = third;
        this.secondState = secondState;
        this.label = label;
        this.fifth = fifth;
    }
}
