// Stand-in for Compose foundation's text selection helper that asks a TextClassifier for a smart selection; the stand-in renderer's text views select on their own, so classify changes nothing.
package app.lesson.sync;

import android.view.textclassifier.TextClassifier;
import kotlin.coroutines.Continuation;

public final class DragHandler {
    public static Object classify(DragHandler handler, CharSequence text, long range, TextClassifier classifier, Continuation<?> completion) {
        return kotlin.Unit.INSTANCE;
    }
}
