/*
 * Callback with two behaviours chosen by mode. Mode 0 opens a course attribution link through a
 * URI handler and treats any throwable as a failure. On failure it shows a short toast with a
 * fixed message. Any other mode passes a cached chapter and the current string value of a state
 * holder to a two-argument callback.
 */
package app.practice;

import android.content.Context;
import android.widget.Toast;

import app.learning2.CachedChapter;

public final class OpenLinkAction implements t6.a_2 {
    public final int mode;
    /**
     * The three Object fields are cast per mode. In mode 0 they are the URI handler, the link and
     * an Android Context; otherwise they are the callback, the chapter and the state holder.
     */
    public final Object context;
    public final Object url;
    public final Object host;

    public OpenLinkAction(Object context, Object url, Object host, int mode) {
        this.mode = mode;
        this.context = context;
        this.url = url;
        this.host = host;
    }

    @Override
    public final Object a() {
        int i = mode;
        e6.l_2 unit = e6.l_2.a;
        Object hostValue = this.host;
        Object urlValue = this.url;
        Object contextValue = this.context;
        switch (i) {
            case 0:
                i2.u0_2 uriHandler = (i2.u0_2) contextValue;
                CourseAttributionLink link = (CourseAttributionLink) urlValue;
                Object result;
                // Catching Throwable keeps a failed open from escaping the click. The failure is
                // wrapped in e6.g_2 and detected below when e6.h_2.a on the result is non-null.
                try {
                    uriHandler.a(link.url);
                    result = unit;
                } catch (Throwable th) {
                    result = new e6.g_2(th);
                }
                Context context = (Context) hostValue;
                if (e6.h_2.a(result) != null) {
                    Toast.makeText(context, "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u5916\u90e8\u94fe\u63a5\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                }
                return unit;
            default:
                t6.p_2 callback = (t6.p_2) contextValue;
                CachedChapter chapter = (CachedChapter) urlValue;
                s0.f2_2 state = (s0.u0_2) hostValue;
                e6.i_2 directory = CourseDetailScreenKt.DefaultValue;
                callback.f(chapter, (String) state.getValue());
                return unit;
        }
    }
}
