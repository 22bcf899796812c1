package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.learning2.QuestionItem;

/**
 * Calls renderWordCard again with the arguments captured at construction.
 */
public final class ItemRowRestart implements Function2<Object, Object, Object> {
    public final QuestionItem item;
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean highlighted;
    public final String detail;
    public final boolean busy;
    public final i1.o_2 modifier;
    public final boolean compact;
    public final long timestamp;

    public ItemRowRestart(QuestionItem item, String label, boolean checked, boolean enabled, boolean expanded,
            boolean highlighted, String detail, boolean busy, i1.o_2 modifier, boolean compact, long timestamp,
            int changed) {
        this.item = item;
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.detail = detail;
        this.busy = busy;
        this.modifier = modifier;
        this.compact = compact;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        s0.e0_2 composer = (s0.e0_2) first;
        // 100663297 is 0x6000001, which is bit 0 plus bits 25 and 26. The value is the same on
        // every call, whatever flags were captured.
        int flags = s0.p_2.C(100663297);
        CourseDetailScreenKt.renderWordCard(item, label, checked, enabled, expanded, this.highlighted, detail, busy, modifier,
                compact, timestamp, composer, flags);
        return Unit.INSTANCE;
    }
}
