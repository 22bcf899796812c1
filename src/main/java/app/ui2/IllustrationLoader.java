package app.ui2;

import android.graphics.BitmapFactory;

/**
 * LaunchedEffect of wordIllustration keyed on the illustration and the loading layout: in the
 * loading layout the state stays empty (the loading text shows) until the picture is decoded off
 * the main thread; a file that does not decode is handed on as is, so the image shows its error
 * slot. Otherwise the state holds the illustration itself.
 */
public final class IllustrationLoader extends k6.i_2 implements t6.p_2 {
    public final boolean loadingLayout;
    public final String source;
    public final s0.u0_2 imageState;
    public int label;

    public IllustrationLoader(boolean loadingLayout, String source, s0.u0_2 imageState, i6.c_2 completion) {
        super(2, completion);
        this.loadingLayout = loadingLayout;
        this.source = source;
        this.imageState = imageState;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((IllustrationLoader) o((i6.c_2) continuation, coroutineScope)).r(e6.l_2.a);
    }

    @Override
    public final i6.c_2 o(i6.c_2 completion, Object value) {
        return new IllustrationLoader(loadingLayout, source, imageState, completion);
    }

    @Override
    public final Object r(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.T(result);
                if (!this.loadingLayout) {
                    this.imageState.setValue(this.source);
                    return e6.l_2.a;
                }
                this.imageState.setValue(null);
                this.label = 1;
                String path = this.source;
                result = e7.b0_2.D(l7.d_2.f, (t6.p_2) (scope, c) -> BitmapFactory.decodeFile(path), this);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 1:
                a.a_2.T(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.imageState.setValue(result != null ? result : this.source);
        return e6.l_2.a;
    }
}
