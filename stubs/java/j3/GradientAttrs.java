// Stand-in for androidx.core's GradientColor styleable arrays (invented name): the framework attrs
// of <gradient> and of its <item>, in the order the inflater reads them.
package j3;

public final class GradientAttrs {
    public static final int[] GRADIENT = {
        android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
        android.R.attr.type, android.R.attr.startColor, android.R.attr.centerColor, android.R.attr.endColor,
        android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
    };
    public static final int[] ITEM = {android.R.attr.offset, android.R.attr.color};
}
