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
}
