/*
 * Captures a question item, a cached sentence, a cache marker, two booleans and a callback, and
 * passes them to CourseDetailScreenKt.buildPanel when f runs with a composer.
 */
package app.practice;

import app.learning2.CacheMarker;
import app.learning2.CachedSentence;
import app.learning2.QuestionItem;

public final class SettingsContent implements t6.p_2
{
    public final QuestionItem settings;
    public final CachedSentence sessionSource;
    public final CacheMarker answerStore;
    public final boolean enabled;
    public final functions.Callback callback;
    public final boolean flag;

    public SettingsContent(QuestionItem settings, CachedSentence sessionSource, CacheMarker answerStore, boolean enabled, functions.Callback callback, boolean flag, int mask) {
        this.settings = settings;
        this.sessionSource = sessionSource;
        this.answerStore = answerStore;
        this.enabled = enabled;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object f(Object composerObject, Object flagsObject) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // The incoming flags are not used: the changed value is always s0.p_2.C(1), whatever the
        // caller passed.
        int changedFlags = s0.p_2.C(1);
        CourseDetailScreenKt.buildPanel(settings, sessionSource, answerStore, enabled, callback, this.flag, composer, changedFlags);
        return e6.l_2.a;
    }
}
