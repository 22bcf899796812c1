// Stand-in for Compose UI's MeasureScope under its renamed name.
package f2;

import java.util.Map;

public interface u0_2 extends layout.MeasureScope {
    /** layout(width, height, alignmentLines, placementBlock) */
    default t0_2 m0(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placement) {
        return new t0_2() {
            public int width() {
                return width;
            }

            public int height() {
                return height;
            }

            public void place(f1_2 scope) {
                if (placement != null) placement.invoke(scope);
            }
        };
    }
}
