// Stand-in for Compose UI's MeasureScope under an invented name: layout(width, height, alignment lines, placement).
package layout;

public interface LessonSession {
    Measured layout(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<?, ?> placementBlock);

    // MeasureScope's layoutDirection (the stand-in lays out left to right).
    default e3.m_2 getLayoutDirection() {
        return e3.m_2.Ltr;
    }

    // layout(width, height, alignment lines, rulers, placement); the stand-in renderer has no rulers.
    default Measured layout(int width, int height, java.util.Map<?, ?> alignmentLines, Object rulers,
                            kotlin.jvm.functions.Function1<?, ?> placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
