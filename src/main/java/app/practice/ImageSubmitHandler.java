/*
 * Wraps an incoming picture in a ViewStepTask built with context and hands it to onResult, taking
 * a Uri or a Bitmap depending on mode.
 */
package app.practice;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.ui3.ViewStepTask;

public final class ImageSubmitHandler implements t6.l_2 {

    public final int mode;
    public final t6.l_2 onResult;
    public final Context context;

    public ImageSubmitHandler(t6.l_2 onResult, Context context, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.context = context;
    }

    // Mode 0 receives a Uri; any other mode receives a Bitmap.
    @Override
    public final Object g(Object obj) {
        // A null input is dropped without calling onResult, and e6.l_2.a is returned in every
        // case. An input of the wrong type fails at the cast.
        switch (mode) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    ViewStepTask viewStepTask = new ViewStepTask(context, uri, null, 3);
                    onResult.g(viewStepTask);
                }
                return e6.l_2.a;
            default:
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    ViewStepTask viewStepTask2 = new ViewStepTask(context, bitmap, null, 2);
                    onResult.g(viewStepTask2);
                }
                return e6.l_2.a;
        }
    }
}
