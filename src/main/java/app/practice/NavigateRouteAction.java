package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a fixed destination to onNavigate, chosen by the variant. Destinations are Strings,
 * CourseUiState values or ResourceKind values, so onNavigate must accept all three.
 */
public final class NavigateRouteAction implements Function0, t6.a_2 {

    public final int variant;

    public final Function1 onNavigate;

    public NavigateRouteAction(Function1 onNavigate, int variant) {
        this.variant = variant;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The receiver matches these strings exactly, so renaming one breaks its route.
                this.onNavigate.invoke("retry_sync");
                break;
            case 1:
                this.onNavigate.invoke(CourseUiState.Home);
                break;
            case 2:
                this.onNavigate.invoke(CourseUiState.CourseTests);
                break;
            case 3:
                this.onNavigate.invoke(CourseUiState.VocabularySize);
                break;
            case 4:
                this.onNavigate.invoke(CourseUiState.Results);
                break;
            case 5:
                this.onNavigate.invoke(CourseUiState.Dictionary);
                break;
            case 6:
                this.onNavigate.invoke("return_exam_list");
                break;
            case 7:
                this.onNavigate.invoke("refresh_result");
                break;
            // Variant 8 repeats variant 6, and variants 9–13 all go Home. Any variant above 14, or
            // a negative one, sends Privacy.
            case 8:
                this.onNavigate.invoke("return_exam_list");
                break;
            case 9:
                this.onNavigate.invoke(CourseUiState.Home);
                break;
            case 10:
                this.onNavigate.invoke(CourseUiState.Home);
                break;
            case 11:
                this.onNavigate.invoke(CourseUiState.Home);
                break;
            case 12:
                this.onNavigate.invoke(CourseUiState.Home);
                break;
            case 13:
                this.onNavigate.invoke(CourseUiState.Home);
                break;
            case 14:
                this.onNavigate.invoke(ResourceKind.Terms);
                break;
            default:
                this.onNavigate.invoke(ResourceKind.Privacy);
                break;
        }
        return Unit.INSTANCE;
    }
}
