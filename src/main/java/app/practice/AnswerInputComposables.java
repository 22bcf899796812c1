package app.practice;

import composition.ContentLambda;

/**
 * The assessment answer card's fixed button contents: save, upload, record again, stop, the three submits and the
 * text field's label.
 */
public final class AnswerInputComposables {
    public static final ContentLambda primaryActionContent = EmptyStates.label(-1201845271, "保存");
    public static final ContentLambda uploadActionContent = EmptyStates.label(-1201845270, "上传");
    public static final ContentLambda retryActionContent = EmptyStates.label(-1201845269, "重新录音");
    public static final ContentLambda secondaryActionContent = EmptyStates.label(-1201845268, "停止录音");
    public static final ContentLambda sentenceSubmitContent = EmptyStates.label(-1201845267, "提交");
    public static final ContentLambda multiSelectSubmitContent = EmptyStates.label(-1201845266, "提交");
    public static final ContentLambda textFieldLabelContent = EmptyStates.label(-1201845265, "答案");
    public static final ContentLambda textSubmitContent = EmptyStates.label(-1201845264, "提交");

    private AnswerInputComposables() {
    }

    // The prompt above the answer input (AnswerInputContent draws it on every path): the instruction in grey when
    // there is one, then the question's stem, a size smaller on the compact card.
    public static final void PromptHeader(AssessmentPromptPresentation prompt, boolean compact, s0.e0_2 composer, int changed) {
        if (EvaluationUtils.start(composer, -1201845263, changed, prompt, compact)) {
            EvaluationUtils.column(EvaluationUtils.pad(EvaluationUtils.fill(null), 0, 0, 0, 10), i1.b_2.p, composer, () -> {
                if (prompt.instruction != null && !prompt.instruction.trim().isEmpty()) {
                    EvaluationUtils.text(prompt.instruction, null, EvaluationUtils.muted(composer), 13, null, composer);
                }
                if (prompt.stem != null) {
                    EvaluationUtils.text(prompt.stem, null, 16L, compact ? 16 : 18, w2.j_2.i, composer);
                }
            });
        } else {
            composer.Y();
        }
        EvaluationUtils.end(composer, (c, ignored) -> {
            PromptHeader(prompt, compact, (s0.e0_2) c, s0.p_2.C(changed | 1));
            return e6.l_2.a;
        });
    }
}
