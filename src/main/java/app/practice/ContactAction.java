/*
 * A no-argument action on a RecordResult's contact details. Variant 0 tries to start a dial intent
 * for the phone number and shows a short toast if starting it throws. Any other variant copies the
 * wechat value to the clipboard and confirms with a toast. Each path returns e6.l_2.a.
 */
package app.practice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import app.learning2.RecordResult;

public final class ContactAction implements t6.a_2 {
    public final int variant;
    public final RecordResult record;
    public final Context context;

    public ContactAction(RecordResult record, Context context, int variant) {
        this.variant = variant;
        this.record = record;
        this.context = context;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        RecordResult record = this.record;
        Context context = this.context;
        switch (variant) {
            case 0: {
                // When buildDialIntent gives null, the dial attempt is skipped and no message is
                // shown.
                Intent intent = EvaluationUtils.buildDialIntent(record.phone);
                e6.l_2 unit = e6.l_2.a;
                if (intent != null) {
                    Object outcome;
                    try {
                        context.startActivity(intent);
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = new e6.g_2(e);
                    }
                    // Any throwable from startActivity, such as no activity being able to handle
                    // the intent, ends here. The toast says the device cannot dial yet and points
                    // the user to the number shown above.
                    if (e6.h_2.a(outcome) != null) {
                        Toast.makeText(context, "此设备暂不支持拨号，可查看上方号码。", Toast.LENGTH_SHORT).show();
                    }
                }
                return unit;
            }
            default: {
                String wechat = record.wechat;
                // When wechat is null nothing is copied and no toast appears.
                if (wechat != null) {
                    Object systemService = context.getSystemService("clipboard");
                    // getClass acts as a null check on the clipboard service before the cast.
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("负责老师微信", wechat));
                    Toast.makeText(context, "微信号已复制", Toast.LENGTH_SHORT).show();
                }
                return e6.l_2.a;
            }
        }
    }
}
