// Stand-in for foundation's TextContextMenuItems (renamed): each item's key (d), label string (e) and icon
// attribute (f).
package c0;

public enum u1_2 {
    Cut(f0.e_2.a, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(f0.e_2.b, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(f0.e_2.c, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(f0.e_2.d, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(new Object(), android.R.string.autofill, 0);

    public final Object d;
    public final int e;
    public final int f;

    u1_2(Object key, int label, int icon) {
        this.d = key;
        this.e = label;
        this.f = icon;
    }
}
