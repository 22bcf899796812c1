/*
 * Routes one incoming value into a single shared s0.u0_2 holder, with kind picking how the value
 * is cast, filtered or transformed before setValue. Most branches write p1 and return e6.l_2.a.
 * Some instead return a StateSetter or ResetFlagCallback bound to the same holder, and one reads a
 * callback out of the holder and invokes it. The same instance serves every call, so kind stays
 * fixed for its life.
 */
package app.ui2;

import java.util.List;

import errors.ErrorReporter;
import functions.Callback2;
import app.layout.CoordinateUtils;
import app.lesson.sync.SyncSnapshot;
import app.practice.AssessmentHelper;
import app.practice.CompletionStatus;
import app.practice.ResetFlagCallback;
import app.practice.StateSetter;
import app.scope.BoundScope;
import app.selection.TextChoice;
import text.StringUtils;
import app.text.ComponentRef;

public final class StateUpdater implements t6.l_2 {
    public final int kind;
    public final s0.u0_2 state;

    public StateUpdater(s0.u0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object g(Object p1)  {
        switch (kind) {
            case 0: {
                TextChoice choice = (TextChoice) p1;
                // Writes secondary when showSecondary is set, otherwise primary.
                ComponentRef text = choice.showSecondary ? choice.secondary : choice.primary;
                this.state.setValue(text);
                return e6.l_2.a;
            }
            case 1:
                // Only this branch checks for a null holder; when the holder is null, the list is
                // dropped and nothing is written.
                if (this.state != null) {
                    this.state.setValue((List) p1);
                }
                return e6.l_2.a;
            // The holder must contain a Callback2 here; it is invoked with p1, and the holder
            // itself is not changed.
            case 2:
                ((Callback2) this.state.getValue()).invoke(
                (o1.b_2) p1);
                return e6.l_2.a;
            case 3:
                this.state.setValue((f2.w_2) p1);
                return e6.l_2.a;
            case 4:
                this.state.setValue((f2.w_2) p1);
                return e6.l_2.a;
            case 5:
                this.state.setValue((f2.w_2) p1);
                return e6.l_2.a;
            case 6:
                this.state.setValue((SyncSnapshot) p1);
                return e6.l_2.a;
            case 7: {
                CompletionStatus status = (CompletionStatus) p1;
                String err;
                // Ordinals 0, 1 and 2 map to fixed strings. Any other ordinal is reported through
                // ErrorReporter.unreachable and returns null without writing.
                switch (status.ordinal()) {
                    case 0:
                        err = "completed";
                        break;
                    case 1:
                        err = "failed";
                        break;
                    case 2:
                        err = "paused";
                        break;
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }

                this.state.setValue(err);
                return e6.l_2.a;
            }
            // Stores p1 after StringUtils.truncate with a limit of 200.
            case 8:
                this.state.setValue(
                StringUtils.truncate((String) p1, 200));
                return e6.l_2.a;
            // Cases 9 and 13 write nothing now and return a StateSetter over the holder, flagged 1
            // and 0 respectively.
            case 9:
                return new StateSetter(this.state, 1);
            case 10:
                // A Cancelled status is skipped, so the holder keeps its previous status.
                if (p1 != CompletionStatus.Cancelled) {
                    this.state.setValue((CompletionStatus) p1);
                }
                return e6.l_2.a;
            // Cases 11 and 14 set the flag to TRUE at once and return a ResetFlagCallback tied to
            // the scope, with variant 0 or 1.
            case 11: {
                BoundScope scope = (BoundScope) p1;
                this.state.setValue(Boolean.TRUE);
                return new ResetFlagCallback(scope, this.state, 0);
            }
            case 12: {
                f2.w_2 node = (f2.w_2) p1;
                boolean visible;
                // When node.G() is false, visibleBounds is not consulted and false is stored.
                if (node.G()) {
                    visible = !CoordinateUtils.visibleBounds(node, true).isEmpty();
                } else {
                    visible = false;
                }

                this.state.setValue(visible);
                return e6.l_2.a;
            }
            case 13:
                return new StateSetter(this.state, 0);
            case 14: {
                BoundScope scope = (BoundScope) p1;
                this.state.setValue(Boolean.TRUE);
                return new ResetFlagCallback(scope, this.state, 1);
            }
            case 15:
                this.state.setValue((String) p1);
                return e6.l_2.a;
            case 16:
                this.state.setValue((String) p1);
                return e6.l_2.a;
            case 17:
                this.state.setValue((String) p1);
                return e6.l_2.a;
            case 18:
                this.state.setValue((String) p1);
                return e6.l_2.a;
            case 19: {
                // Keeps letters, hyphens, apostrophes and spaces only.
                StringBuilder sb = new StringBuilder();
                // Example: "Jean-Luc 42!" keeps "Jean-Luc " because the digits and the mark are
                // dropped while the space stays; the result is then truncated with a limit of 64.
                int length = ((String) p1).length();

                for (int ix = 0; ix < length; ++ix) {
                    char character = ((String) p1).charAt(ix);
                    if (Character.isLetter(character) || character == '-'
                            || character == '\'' || character == ' ') {
                        sb.append(character);
                    }
                }

                this.state.setValue(
                StringUtils.truncate(sb.toString(), 64));
                return e6.l_2.a;
            }
            case 20:
                this.state.setValue((String) p1);
                return e6.l_2.a;
            case 21:
                this.state.setValue((String) p1);
                return e6.l_2.a;
            case 22:
                this.state.setValue((String) p1);
                return e6.l_2.a;
            // Unboxing first makes a null p1 fail with NullPointerException, and a non-Boolean
            // fail with ClassCastException, before anything is written.
            case 23:
                ((Boolean) p1).booleanValue();
                this.state.setValue((Boolean) p1);
                return e6.l_2.a;
            case 24:
                // Keeps only digits, and only while the input is at most 11 characters long.
                if (((String) p1).length() <= 11) {
                    StringBuilder sb = new StringBuilder();
                    int n = ((String) p1).length();

                    for (int ix = 0; ix < n; ++ix) {
                        char ch = ((String) p1).charAt(ix);
                        if (Character.isDigit(ch)) {
                            sb.append(ch);
                        }
                    }

                    this.state.setValue(sb.toString());
                }

                return e6.l_2.a;
            case 25:
                this.state.setValue((String) p1);
                return e6.l_2.a;
            case 26:
                ((Boolean) p1).booleanValue();
                this.state.setValue((Boolean) p1);
                return e6.l_2.a;
            // Kind 27 and every kind above it go through AssessmentHelper.setCheckedState with p1
            // unboxed to boolean.
            case 27:
                AssessmentHelper.setCheckedState(this.state, (boolean) p1);
                return e6.l_2.a;
            default:
                AssessmentHelper.setCheckedState(this.state, (boolean) p1);
                return e6.l_2.a;
        }
    }
}
