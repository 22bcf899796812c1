/*
 * A one-argument callback that receives typed text and checks readiness against the divider, the
 * lifecycle owner and five state holders. On success it first calls onConfirm, then writes the
 * result into the state held as $focusRequester. If the check fails nothing happens, and e6.l_2.a
 * is returned either way.
 */
package app.practice;

/**
 * Confirms typed text when CourseDetailScreenKt.isPlaybackReady allows it. Id 0 stores normalized text;
 * any other id stores it unchanged.
 */
public final class SearchQueryHandler implements t6.l_2 {
    public final androidx.lifecycle.w_2 $lifecycleOwner;
    public final t6.a_2 $onConfirm;
    public final String $divider;
    public final s0.u0_2 $cursorState;
    public final s0.u0_2 $focusRequester;
    public final s0.u0_2 $showCursor;
    public final int $id;
    public final s0.u0_2 $allowDivider;
    public final s0.u0_2 $errorState;
    public final s0.u0_2 $textState;

    public SearchQueryHandler(t6.a_2 onConfirm, String divider, androidx.lifecycle.w_2 lifecycleOwner, s0.u0_2 textState, s0.u0_2 errorState, s0.u0_2 cursorState, s0.u0_2 showCursor, s0.u0_2 allowDivider, s0.u0_2 focusRequester, int id) {
        this.$id = id;
        this.$onConfirm = onConfirm;
        this.$divider = divider;
        this.$lifecycleOwner = lifecycleOwner;
        this.$textState = textState;
        this.$errorState = errorState;
        this.$cursorState = cursorState;
        this.$showCursor = showCursor;
        this.$allowDivider = allowDivider;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object g(Object value) {
        int id = this.$id;
        String text = (String) value;
        switch (id) {
            case 0:
                {
                    // text.getClass() throws for null text before the readiness check, so a null
                    // input never reaches onConfirm.
                    text.getClass();
                    if (CourseDetailScreenKt.isPlaybackReady(this.$divider, this.$lifecycleOwner, this.$textState, this.$errorState, this.$cursorState, this.$showCursor, this.$allowDivider)) {
                        // onConfirm runs before the value is written, so the callback still sees
                        // the state as it was before this input.
                        this.$onConfirm.a();
                        // Normalization happens after onConfirm and only on this path.
                        String normalized = EvaluationUtils.normalize(text);
                        this.$focusRequester.setValue(normalized);
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    text.getClass();
                    if (CourseDetailScreenKt.isPlaybackReady(this.$divider, this.$lifecycleOwner, this.$textState, this.$errorState, this.$cursorState, this.$showCursor, this.$allowDivider)) {
                        this.$onConfirm.a();
                        this.$focusRequester.setValue(text);
                    }
                    return e6.l_2.a;
                }
        }
    }
}
