package app.practice;

import kotlin.Unit;
import s0.MutableState;
import kotlin.jvm.functions.Function0;

public final class ImagePickerCallback implements t6.a_2 {
    public final int kind;
    public final Function0 onDismiss;
    public final String audioUrl;
    public final c.q_2 launcher;
    public final MutableState loadingState;
    public final MutableState urlState;

    public ImagePickerCallback(Function0 onDismiss, String audioUrl, c.q_2 launcher, MutableState loadingState,
            MutableState urlState, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.audioUrl = audioUrl;
        this.launcher = launcher;
        this.loadingState = loadingState;
        this.urlState = urlState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    // The two state writes and onDismiss come first, so both states already hold
                    // their new values when launcher.V0 is called.
                    this.loadingState.setValue(hidden);
                    this.onDismiss.invoke();
                    this.urlState.setValue(this.audioUrl);
                    this.launcher.V0(null);
                    break;
                }
            default:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.loadingState.setValue(hidden);
                    this.onDismiss.invoke();
                    this.urlState.setValue(this.audioUrl);
                    this.launcher.V0("image/*");
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
