// Stand-in for Compose UI's MeasureScope under an invented name: layout(width, height, alignment lines, placement).
package layout;

public interface LessonSession {
    Measured layout(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<?, ?> placementBlock);
}
