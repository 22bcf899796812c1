/*
 * Runs when a process-text menu entry is chosen. It captures the context, target activity,
 * read-only flag, full text and packed selection. On invoke it hands these to the shared
 * ProcessTextLauncher, closes the Band passed in and returns l_2.a.
 */
package processtext;

import android.content.Context;
import android.content.pm.ResolveInfo;

import menu.Band;

import selection.ComponentData;

import functions.Callback2;

import e6.l_2;

public final class ProcessTextInvoker implements Callback2 {
    public final Context context;
    public final CharSequence text;
    public final boolean readOnly;
    public final ResolveInfo resolveInfo;
    public final long selection;

    public ProcessTextInvoker(Context context, ResolveInfo resolveInfo, boolean readOnly, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object value) {
        Band band = (Band) value;
        Boolean bool = this.readOnly;
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        CharSequence charSequence = this.text;
        long selection = this.selection;
        // The packed long is wrapped in ComponentData because the kind-0 launcher branch reads the
        // range back through packedValue.
        ComponentData range = new ComponentData(selection);
        ProcessTextItems.processTextAction.i(context, resolveInfo, bool, charSequence, range);
        // The Band is closed only after the launcher returns, so if startActivity throws, close is
        // never reached.
        band.close();
        return l_2.a;
    }
}
