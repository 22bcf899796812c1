/*
 * A five-argument function whose meaning depends on kind. Kind 0 takes a context, ResolveInfo,
 * read-only flag, text and ComponentData range, and starts that exact activity with a PROCESS_TEXT
 * intent carrying the selected substring. Any other kind takes a Band, SheetState, Callback,
 * composer and an int of flags. It fills in the missing flag bits from composer queries and then
 * either calls composer.Y() or renders through ComposeHelpers.renderWithBackground. Kind 1 and
 * every other non-zero kind run the same render call.
 */
package processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.ui3.ComposeHelpers;

import e6.l_2;

import functions.Callback;

import menu.Band;

import app.sheet.SheetState;

import s0.e0_2;

import selection.ComponentData;

import t6.s_2;

public final class ProcessTextLauncher implements s_2 {
    public final int kind;

    public ProcessTextLauncher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object first, Object second, Object third, Object fourth, Object fifth) {
        int kind = this.kind;
        if (kind == 0) {
            Context context = (Context) first;
            ResolveInfo resolveInfo = (ResolveInfo) second;
            boolean booleanValue = ((Boolean) third).booleanValue();
            long range = ((ComponentData) fifth).packedValue;
            // The range is unpacked with ComponentData.start and end; if these give 6 and 11 for
            // "hello world", the extra sent is "world".
            String charSequence = ((CharSequence) fourth).subSequence(ComponentData.start(range), ComponentData.end(range)).toString();
            Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
            Intent putExtra = intent.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
            // Setting the class name from activityInfo makes the intent go to the resolved
            // activity rather than to any handler.
            Intent className = putExtra.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            className.putExtra("android.intent.extra.PROCESS_TEXT", charSequence);
            context.startActivity(className);
            return l_2.a;
        }
        Band band = (Band) first;
        SheetState modifierHolder = (SheetState) second;
        Callback callback = (Callback) third;
        e0_2 composer = (e0_2) fourth;
        int intValue = ((Integer) fifth).intValue();
        // Each argument owns a two-bit field (values 2/4, 16/32, 128/256). An empty field is
        // filled with the high value when the composer call returns true and the low value
        // otherwise; bit 8 or 64 chooses j over h. For example, 0 with h(band) true becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.h(band) : composer.j(band)) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= ((intValue & 64) == 0 ? composer.h(modifierHolder) : composer.j(modifierHolder)) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.j(callback) ? 256 : 128;
        }
        // 1171 masks bits 0, 1, 4, 7 and 10. The second argument is false only when bits 1, 4, 7
        // and 10 are set and bit 0 is clear; when V returns false, Y() runs instead of rendering.
        if (!composer.V(intValue & 1, (intValue & 1171) != 1170)) {
            composer.Y();
        } else if (kind == 1) {
            // The mask 1022 passes bits 1 through 9 on and drops bit 0 and everything from bit 10
            // up.
            ComposeHelpers.renderWithBackground(band, modifierHolder, callback, (app.runtime.Composer) composer, intValue & 1022);
        } else {
            ComposeHelpers.renderWithBackground(band, modifierHolder, callback, (app.runtime.Composer) composer, intValue & 1022);
        }
        return l_2.a;
    }
}
