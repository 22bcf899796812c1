/*
 * Builds the home screen by reading shared state holders and the AssessmentViewModel, then
 * choosing one sub-page to draw above a bottom tab bar. The method e checks, in a fixed order,
 * whether a course is selected, then isLoading, showNotifications, showDialog and showExamList,
 * and the first match wins. That branch gathers values from the view model and builds its
 * callbacks, then hands them to an AssessmentHelper, EvaluationUtils or CourseTabs function. Each
 * callback is rebuilt only when the inputs it captures change; otherwise the object from
 * Composer.S() is reused. After the chosen branch, the tab bar is always drawn, and it receives a
 * DashboardContent built from the same fields.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import app.learning2.StudentAssessment;
import app.learning2.StudentAssessmentArrangement;
import app.learning2.StudentAssignment;
import app.learning2.StudentNotificationDetail;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页界面合成内容
 * 根据当前状态展示课程、单词本、通知、作业或考试列表界面，并放入首页框架中
 */
public final class HomeScreenContent implements t6.q_2 {

    /**
     * Arguments for the screen. user.id keys the course and tab bar calls, and the courses list is
     * used to filter manifests and to judge whether an assignment can start.
     */
    public final BootstrapPayload screenArgs;
    /**
     * The source of every list, flag and message shown here, and the target of every action
     * callback built in e.
     */
    public final AssessmentViewModel viewModel;
    /**
     * A non-null value chooses the course screen over every other branch. The value is read again
     * later and passed on, and a null there also helps decide whether the tab bar's content shows.
     */
    public final s0.u0_2 selectedCourse;
    public final s0.u0_2 selectedDate;
    /**
     * Holds the current NavTab. Callbacks capture it so they can change it, and the tab bar always
     * reads it after the branch chain.
     */
    public final s0.u0_2 selectedTab;
    public final s0.u0_2 showDialog;
    public final s0.u0_2 showExamList;
    /**
     * When no course is selected and this holds true, the word-book list is drawn. Despite its
     * name, it does not gate a spinner.
     */
    public final s0.u0_2 isLoading;
    public final s0.u0_2 showNotifications;
    /**
     * Not read in e itself. It is forwarded unchanged to DashboardContent, as are onNavigate and
     * onBack.
     */
    public final String title;
    public final t6.l_2 onNavigate;
    public final t6.a_2 onBack;

    /**
     * Stores the given references as they are, so state changed elsewhere through these holders is
     * seen on the next call to e.
     */
    public HomeScreenContent(BootstrapPayload screenArgs, AssessmentViewModel viewModel, s0.u0_2 selectedCourse, s0.u0_2 selectedDate, s0.u0_2 selectedTab, s0.u0_2 showDialog, s0.u0_2 showExamList, s0.u0_2 isLoading, s0.u0_2 showNotifications, String title, t6.l_2 onNavigate, t6.a_2 onBack) {
        this.screenArgs = screenArgs;
        this.viewModel = viewModel;
        this.selectedCourse = selectedCourse;
        this.selectedDate = selectedDate;
        this.selectedTab = selectedTab;
        this.showDialog = showDialog;
        this.showExamList = showExamList;
        this.isLoading = isLoading;
        this.showNotifications = showNotifications;
        this.title = title;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
    }

    /**
     * Runs once for each pass of this content. modifier must be a v.l1_2, composer an s0.e0_2 and
     * i a boxed Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object e(Object modifier, Object composer, Object i) {
        v.l1_2 HomeModifier = (v.l1_2) modifier;
        s0.e0_2 Composer = (s0.e0_2) composer;
        int intValue = (Integer) i;
        // Dereferences the modifier, so a null one throws here before any drawing starts.
        HomeModifier.getClass();
        // Only when both bits in mask 6 are clear does this add bits from the modifier check. For
        // example, i=0 with Composer.h returning false gives 2, and with it returning true gives
        // 4.
        if ((intValue & 6) == 0) {
            intValue |= Composer.h(HomeModifier) ? 4 : 2;
        }
        // With intValue=2, intValue & 19 is 2, which is not 18, so true is passed. When Composer.V
        // returns false, the whole body is skipped and Composer.Y() runs instead.
        if (Composer.V(intValue & 1, (intValue & 19) != 18)) {
            v.e0_2 ScreenColors = v.w1_2.c;
            f2.s0_2 BoxAlignment = v.n_2.d(i1.b_2.d, false);
            // The long Composer.T is reduced to an int with Long.hashCode before it is passed to
            // s0.p_2.B below.
            int hashCode = Long.hashCode(Composer.T);
            c1.l_2 ComposeUiNode = Composer.n();
            i1.o_2 Modifier2 = i1.a_2.c(ScreenColors, Composer);
            h2.e_2 LayoutNode = h2.f_2.b;
            Composer.h0();
            // The boolean field Composer.S, not the Composer.S() method used later, chooses
            // between m with the h2.f_2.b value and r0. Both paths then run the same five s0.p_2
            // calls, in the same order.
            if (Composer.S) {
                Composer.m(LayoutNode);
            } else {
                Composer.r0();
            }
            s0.p_2.B(BoxAlignment, Composer, h2.f_2.f);
            s0.p_2.B(ComposeUiNode, Composer, h2.f_2.e);
            s0.p_2.B(hashCode, Composer, h2.f_2.g);
            s0.p_2.x(Composer, h2.f_2.h);
            s0.p_2.B(Modifier2, Composer, h2.f_2.d);
            // The order of this if/else chain sets priority. For example, with a course selected
            // and showNotifications true, only the course screen is drawn.
            CourseUiState courseUiState = (CourseUiState) this.selectedCourse.getValue();
            BootstrapPayload screenArgs = this.screenArgs;
            if (courseUiState != null) {
                // Each Composer.e0 or c0 opened in this method is closed by Composer.r(false)
                // before its branch ends. This branch opens two, so it closes two at its end.
                Composer.e0(401107509);
                String id2 = screenArgs.user.id;
                List<CourseSummary> courses = screenArgs.courses;
                // The key for c0 comes from Composer.J applied to the user id and the current
                // course, so changing either gives a different key.
                Composer.c0(1259865365, Composer.J(id2, (CourseUiState) this.selectedCourse.getValue()));
                String str = this.screenArgs.user.id;
                List list = (List) this.viewModel.courseTasks.getValue();
                List<StudentAssessment> assessments = this.viewModel.getAssessments();
                List list2 = (List) this.viewModel.courseResources.getValue();
                List assignments = this.viewModel.getAssignments();
                boolean refreshingAssignments = this.viewModel.isRefreshing();
                boolean isSyncingRecordings = this.viewModel.syncingRecordings.getValue();
                String recordingSyncMsg = this.viewModel.recordingSyncMessage.getValue();
                String str2 = this.viewModel.searchQuery.getValue();
                // Keeps each cached manifest whose authorizationId passes u6.j_2.a against the
                // authorizationId of at least one course, in cache order. The break stops a
                // manifest from being added twice when several courses match. If courses is empty,
                // no manifest is kept.
                Iterable<CachedCourseManifest> cachedManifests = this.viewModel.getCachedManifests();
                ArrayList<CachedCourseManifest> courseManifests = new ArrayList<>();
                for (CachedCourseManifest manifest : cachedManifests) {
                    if (!courses.isEmpty()) {
                        for (CourseSummary course : courses) {
                            if (u6.j_2.a(course.authorizationId, manifest.authorizationId)) {
                                courseManifests.add(manifest);
                                break;
                            }
                        }
                    }
                }
                String str3 = this.viewModel.courseTasksError.getValue();
                AssessmentViewModel viewModel = this.viewModel;
                // Every callback below follows this pattern. It is built anew only when a check on
                // its captured inputs returns true or when Composer.S() yields s0.j_2.a, and the
                // new object is passed to Composer.o0. Otherwise the earlier object returned by
                // Composer.S() is used.
                boolean changed1 = Composer.j(viewModel);
                Object cached1 = Composer.S();
                if (changed1 || cached1 == s0.j_2.a) {
                    AssessmentViewModel viewModel2 = this.viewModel;
                    // Binds installedLearningAsset, which takes four Strings and returns a String,
                    // as a four-argument function on this view model. The word-book branch builds
                    // the same binding with a last argument of 3 instead of 4.
                    cached1 = new ReviewAnswerFunction(4, viewModel2, AssessmentViewModel.class, "installedLearningAsset", "installedLearningAsset(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0, 0, 4);
                    Composer.o0(cached1);
                }
                t6.r_2 FourArgFunction = (t6.r_2) (u6.h_2) cached1;
                boolean changed2 = Composer.j(this.viewModel);
                Object cached2 = Composer.S();
                if (changed2 || cached2 == s0.j_2.a) {
                    cached2 = new ViewModelActionRef(0, this.viewModel, AssessmentViewModel.class, "refreshAssessments", "refreshAssessments()V", 0, 0, 3);
                    Composer.o0(cached2);
                }
                t6.a_2 Callback = (t6.a_2) (u6.h_2) cached2;
                s0.u0_2 MutableState = this.selectedCourse;
                s0.u0_2 MutableState2 = this.selectedDate;
                // The non-short-circuit | makes all three checks run on every pass. With ||, a
                // true first check would skip the later calls, and the sequence of checks would
                // change from one pass to the next.
                boolean changedAny = Composer.h(MutableState) | Composer.h(MutableState2) | Composer.j(this.viewModel);
                Object cached3 = Composer.S();
                if (changedAny || cached3 == s0.j_2.a) {
                    // This callback captures the view model together with the course and date
                    // holders, so a change to any of the three rebuilds it.
                    cached3 = new TabSelectionHandler(this.viewModel, this.selectedCourse, this.selectedDate, 0);
                    Composer.o0(cached3);
                }
                t6.l_2 Callback2 = (t6.l_2) cached3;
                AssessmentViewModel viewModel3 = this.viewModel;
                boolean changed3 = Composer.j(viewModel3);
                Object cached4 = Composer.S();
                if (changed3 || cached4 == s0.j_2.a) {
                    // Two PlanActionHandler instances on the same view model differ only by their
                    // last argument, 1 or 2. They are passed to showCourseScreen as two separate
                    // Function2 values.
                    cached4 = new PlanActionHandler(viewModel3, 1);
                    Composer.o0(cached4);
                }
                kotlin.jvm.functions.Function2 Function2 = (kotlin.jvm.functions.Function2) cached4;
                AssessmentViewModel viewModel4 = this.viewModel;
                boolean changed4 = Composer.j(viewModel4);
                Object cached5 = Composer.S();
                if (changed4 || cached5 == s0.j_2.a) {
                    cached5 = new PlanActionHandler(viewModel4, 2);
                    Composer.o0(cached5);
                }
                kotlin.jvm.functions.Function2 Function22 = (kotlin.jvm.functions.Function2) cached5;
                AssessmentViewModel viewModel5 = this.viewModel;
                boolean changed5 = Composer.j(viewModel5);
                Object cached6 = Composer.S();
                if (changed5 || cached6 == s0.j_2.a) {
                    // Binds recordLocalTestResult as a one-argument callback. The word-book branch
                    // binds the same method with its own last argument, 10.
                    cached6 = new app.ui2.ActionDispatchLambda(1, viewModel5, AssessmentViewModel.class, "recordLocalTestResult", "recordLocalTestResult(Lcom/feihai/manfen/data/LocalTestResult;)V", 0, 0, 29);
                    Composer.o0(cached6);
                }
                t6.l_2 Callback22 = (t6.l_2) (u6.h_2) cached6;
                s0.u0_2 MutableState4 = this.selectedCourse;
                s0.u0_2 MutableState5 = this.selectedDate;
                s0.u0_2 MutableState6 = this.selectedTab;
                boolean changedAny2 = Composer.h(MutableState4) | Composer.h(MutableState5) | Composer.h(MutableState6);
                Object keyObj8 = Composer.S();
                if (changedAny2 || keyObj8 == s0.j_2.a) {
                    // Captures the course, date and tab holders, so it is rebuilt when any of them
                    // changes. Its own code is not shown here.
                    keyObj8 = new c1.b_2(this.selectedCourse, this.selectedDate, this.selectedTab, 13);
                    Composer.o0(keyObj8);
                }
                t6.a_2 Callback3 = (t6.a_2) keyObj8;
                AssessmentViewModel viewModel6 = this.viewModel;
                s0.u0_2 MutableState7 = this.selectedCourse;
                s0.u0_2 MutableState8 = this.selectedDate;
                s0.u0_2 MutableState9 = this.showDialog;
                boolean changedAny3 = Composer.h(MutableState7) | Composer.h(MutableState8) | Composer.h(MutableState9) | Composer.j(viewModel6);
                Object ret = Composer.S();
                if (changedAny3 || ret == s0.j_2.a) {
                    s0.u0_2 MutableState10 = this.showDialog;
                    // The two NavigationAction instances differ in the fourth holder and the last
                    // argument: showDialog with 0 here, showExamList with 1 below.
                    ret = new NavigationAction(viewModel6, this.selectedCourse, this.selectedDate, MutableState10, 0);
                    Composer.o0(ret);
                }
                t6.a_2 Callback4 = (t6.a_2) ret;
                AssessmentViewModel viewModel7 = this.viewModel;
                s0.u0_2 MutableState11 = this.selectedCourse;
                s0.u0_2 MutableState12 = this.selectedDate;
                s0.u0_2 MutableState13 = this.showExamList;
                boolean changedAny4 = Composer.h(MutableState11) | Composer.h(MutableState12) | Composer.h(MutableState13) | Composer.j(viewModel7);
                Object keyObj12 = Composer.S();
                if (changedAny4 || keyObj12 == s0.j_2.a) {
                    AssessmentViewModel viewModel8 = this.viewModel;
                    s0.u0_2 MutableState14 = this.showExamList;
                    keyObj12 = new NavigationAction(viewModel8, this.selectedCourse, this.selectedDate, MutableState14, 1);
                    Composer.o0(keyObj12);
                }
                t6.a_2 Callback5 = (t6.a_2) keyObj12;
                AssessmentViewModel viewModel9 = this.viewModel;
                boolean changed6 = Composer.j(viewModel9);
                Object cached7 = Composer.S();
                if (changed6 || cached7 == s0.j_2.a) {
                    cached7 = new h0.o_2(0, viewModel9, AssessmentViewModel.class, "refreshDailyHomeworks", "refreshDailyHomeworks()V", 0, 0, 27);
                    Composer.o0(cached7);
                }
                t6.a_2 Callback6 = (t6.a_2) (u6.h_2) cached7;
                AssessmentViewModel viewModel10 = this.viewModel;
                boolean changed7 = Composer.j(viewModel10);
                Object cached8 = Composer.S();
                if (changed7 || cached8 == s0.j_2.a) {
                    cached8 = new h0.o_2(0, viewModel10, AssessmentViewModel.class, "refreshAssessments", "refreshAssessments()V", 0, 0, 28);
                    Composer.o0(cached8);
                }
                t6.a_2 Callback7 = (t6.a_2) (u6.h_2) cached8;
                // StatelessAction captures no inputs, so these two callbacks are built only when
                // Composer.S() yields s0.j_2.a and are reused on every later pass.
                Object ret2 = Composer.S();
                if (ret2 == s0.j_2.a) {
                    ret2 = new StatelessAction(0);
                    Composer.o0(ret2);
                }
                t6.a_2 Callback8 = (t6.a_2) ret2;
                Object ret3 = Composer.S();
                if (ret3 == s0.j_2.a) {
                    ret3 = new StatelessAction(0);
                    Composer.o0(ret3);
                }
                t6.a_2 Callback9 = (t6.a_2) ret3;
                s0.u0_2 MutableState15 = this.selectedDate;
                boolean changed8 = Composer.h(MutableState15);
                Object keyObj17 = Composer.S();
                if (changed8 || keyObj17 == s0.j_2.a) {
                    keyObj17 = new app.ui2.StateUpdater(this.selectedDate, 28);
                    Composer.o0(keyObj17);
                }
                functions.Callback2 Callback23 = (functions.Callback2) keyObj17;
                // The course is read again and dereferenced here. If the holder turns null between
                // the check above and this read, the error is raised here rather than inside
                // showCourseScreen.
                CourseUiState value = (CourseUiState) this.selectedCourse.getValue();
                value.getClass();
                s0.u0_2 MutableState16 = this.selectedCourse;
                s0.u0_2 MutableState17 = this.selectedDate;
                boolean changedAny5 = Composer.h(MutableState16) | Composer.h(MutableState17);
                Object keyObj19 = Composer.S();
                if (changedAny5 || keyObj19 == s0.j_2.a) {
                    keyObj19 = new PlaybackStateReset(this.selectedCourse, this.selectedDate, 8);
                    Composer.o0(keyObj19);
                }
                functions.Callback Callback10 = (functions.Callback) keyObj19;
                // The flag argument moves the caller bits up by three and keeps mask 112. For
                // example, intValue=4 gives 32 and intValue=2 gives 16.
                AssessmentHelper.showCourseScreen(str, HomeModifier, list, courses, assessments, list2, assignments, refreshingAssignments, isSyncingRecordings, recordingSyncMsg, str2, courseManifests, str3, FourArgFunction, Callback, Callback2, Function2, Function22, Callback22, Callback3, Callback4, Callback5, Callback6, Callback7, Callback8, Callback9, Callback23, value, Callback10, Composer, (intValue << 3) & 112);
                Composer.r(false);
                Composer.r(false);
            } else if ((Boolean) this.isLoading.getValue()) {
                Composer.e0(403505545);
                List assignments2 = (List) this.viewModel.wordBookItems.getValue();
                List<CachedCourseManifest> manifests = this.viewModel.getCachedManifests();
                boolean assetsBusy = this.viewModel.wordBookAssetsBusy.getValue();
                String recordingMsg = this.viewModel.wordBookRecordingMessage.getValue();
                boolean refreshingEvaluation = this.viewModel.isRefreshingEvaluation();
                String courseTasksErrorMsg = this.viewModel.courseTasksError.getValue();
                AssessmentViewModel viewModel11 = this.viewModel;
                boolean changed11 = Composer.j(viewModel11);
                Object cached9 = Composer.S();
                if (changed11 || cached9 == s0.j_2.a) {
                    cached9 = new ReviewAnswerFunction(4, viewModel11, AssessmentViewModel.class, "installedLearningAsset", "installedLearningAsset(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0, 0, 3);
                    Composer.o0(cached9);
                }
                t6.r_2 FourArgFunction2 = (t6.r_2) (u6.h_2) cached9;
                AssessmentViewModel viewModel12 = this.viewModel;
                boolean changed12 = Composer.j(viewModel12);
                Object cached10 = Composer.S();
                if (changed12 || cached10 == s0.j_2.a) {
                    cached10 = new h0.o_2(0, viewModel12, AssessmentViewModel.class, "refreshWordBook", "refreshWordBook()V", 0, 0, 29);
                    Composer.o0(cached10);
                }
                t6.a_2 Callback11 = (t6.a_2) (u6.h_2) cached10;
                AssessmentViewModel viewModel13 = this.viewModel;
                boolean changed13 = Composer.j(viewModel13);
                Object cached11 = Composer.S();
                if (changed13 || cached11 == s0.j_2.a) {
                    cached11 = new app.ui2.ActionDispatchLambda(1, viewModel13, AssessmentViewModel.class, "startMemoWordReview", "startMemoWordReview(Ljava/util/Map;)V", 0, 0, 9);
                    Composer.o0(cached11);
                }
                t6.l_2 Callback24 = (t6.l_2) (u6.h_2) cached11;
                AssessmentViewModel viewModel14 = this.viewModel;
                boolean changed14 = Composer.j(viewModel14);
                Object cached12 = Composer.S();
                if (changed14 || cached12 == s0.j_2.a) {
                    cached12 = new app.ui2.ActionDispatchLambda(1, viewModel14, AssessmentViewModel.class, "recordLocalTestResult", "recordLocalTestResult(Lcom/feihai/manfen/data/LocalTestResult;)V", 0, 0, 10);
                    Composer.o0(cached12);
                }
                t6.l_2 Callback25 = (t6.l_2) (u6.h_2) cached12;
                s0.u0_2 MutableState18 = this.selectedDate;
                boolean changed15 = Composer.h(MutableState18);
                Object cached13 = Composer.S();
                if (changed15 || cached13 == s0.j_2.a) {
                    cached13 = new app.ui2.StateUpdater(this.selectedDate, 27);
                    Composer.o0(cached13);
                }
                functions.Callback2 Callback26 = (functions.Callback2) cached13;
                s0.u0_2 MutableState19 = this.isLoading;
                s0.u0_2 MutableState20 = this.selectedDate;
                boolean changedAny6 = Composer.h(MutableState19) | Composer.h(MutableState20);
                Object cached14 = Composer.S();
                if (changedAny6 || cached14 == s0.j_2.a) {
                    // Captures isLoading and selectedDate, so the callback handed to showMemoList
                    // can change both. It is rebuilt when either holder changes.
                    cached14 = new PlaybackStateReset(this.isLoading, this.selectedDate, 7);
                    Composer.o0(cached14);
                }
                AssessmentHelper.showMemoList(screenArgs, HomeModifier, assignments2, manifests, assetsBusy, recordingMsg, refreshingEvaluation, courseTasksErrorMsg, FourArgFunction2, Callback11, Callback24, Callback25, Callback26, (functions.Callback) cached14, Composer, (intValue << 3) & 112);
                Composer.r(false);
            } else if ((Boolean) this.showNotifications.getValue()) {
                Composer.e0(1259973075);
                List notifications = this.viewModel.getNotifications();
                // unreadCount is read as a Number and narrowed to int with intValue().
                int unreadCount = ((Number) this.viewModel.unreadCount.getValue()).intValue();
                // The list counts as refreshing if the notification refresh flag or the view
                // model's general refresh flag is set.
                boolean isRefreshing = this.viewModel.refreshingNotifications.getValue() || this.viewModel.isRefreshing();
                String notificationError = this.viewModel.notificationError.getValue();
                s0.u0_2 MutableState21 = this.showNotifications;
                boolean changed16 = Composer.h(MutableState21);
                Object cached15 = Composer.S();
                if (changed16 || cached15 == s0.j_2.a) {
                    // Captures only showNotifications, so the back action here can close the
                    // notification page without touching the other holders.
                    cached15 = new StateResetter(this.showNotifications, 20);
                    Composer.o0(cached15);
                }
                t6.a_2 Callback12 = (t6.a_2) cached15;
                AssessmentViewModel viewModel15 = this.viewModel;
                boolean changed17 = Composer.j(viewModel15);
                Object cached16 = Composer.S();
                if (changed17 || cached16 == s0.j_2.a) {
                    cached16 = new ViewModelActionRef(0, viewModel15, AssessmentViewModel.class, "refreshNotifications", "refreshNotifications()V", 0, 0, 0);
                    Composer.o0(cached16);
                }
                t6.a_2 Callback13 = (t6.a_2) (u6.h_2) cached16;
                AssessmentViewModel viewModel16 = this.viewModel;
                boolean changed18 = Composer.j(viewModel16);
                Object cached17 = Composer.S();
                if (changed18 || cached17 == s0.j_2.a) {
                    cached17 = new app.ui2.ActionDispatchLambda(1, viewModel16, AssessmentViewModel.class, "markNotificationRead", "markNotificationRead(Lcom/feihai/manfen/data/StudentNotification;)V", 0, 0, 11);
                    Composer.o0(cached17);
                }
                t6.l_2 Callback27 = (t6.l_2) (u6.h_2) cached17;
                AssessmentViewModel viewModel17 = this.viewModel;
                boolean changed19 = Composer.j(viewModel17);
                Object cached18 = Composer.S();
                if (changed19 || cached18 == s0.j_2.a) {
                    cached18 = new app.ui2.ActionDispatchLambda(1, viewModel17, AssessmentViewModel.class, "openNotificationDetails", "openNotificationDetails(Lcom/feihai/manfen/data/StudentNotification;)V", 0, 0, 12);
                    Composer.o0(cached18);
                }
                t6.l_2 Callback28 = (t6.l_2) (u6.h_2) cached18;
                AssessmentViewModel viewModel18 = this.viewModel;
                boolean changed20 = Composer.j(viewModel18);
                Object cached19 = Composer.S();
                if (changed20 || cached19 == s0.j_2.a) {
                    cached19 = new app.ui2.ActionDispatchLambda(1, viewModel18, AssessmentViewModel.class, "openNotificationResult", "openNotificationResult(Lcom/feihai/manfen/data/StudentNotification;)V", 0, 0, 13);
                    Composer.o0(cached19);
                }
                t6.l_2 Callback29 = (t6.l_2) (u6.h_2) cached19;
                AssessmentViewModel viewModel19 = this.viewModel;
                boolean changed21 = Composer.j(viewModel19);
                Object cached20 = Composer.S();
                if (changed21 || cached20 == s0.j_2.a) {
                    cached20 = new ViewModelActionRef(0, viewModel19, AssessmentViewModel.class, "cancelNotificationResultNavigation", "cancelNotificationResultNavigation()V", 0, 0, 1);
                    Composer.o0(cached20);
                }
                t6.a_2 Callback14 = (t6.a_2) (u6.h_2) cached20;
                AssessmentViewModel viewModel20 = this.viewModel;
                boolean changed22 = Composer.j(viewModel20);
                Object cached21 = Composer.S();
                if (changed22 || cached21 == s0.j_2.a) {
                    cached21 = new ViewModelActionRef(0, viewModel20, AssessmentViewModel.class, "markAllNotificationsRead", "markAllNotificationsRead()V", 0, 0, 2);
                    Composer.o0(cached21);
                }
                // Unlike the course and word-book calls, this passes intValue & 14 without
                // shifting. For example, intValue=4 stays 4 and intValue=2 stays 2.
                AssessmentHelper.FilterBar(HomeModifier, notifications, unreadCount, isRefreshing, notificationError, Callback12, Callback13, Callback27, Callback28, Callback29, Callback14, (t6.a_2) (u6.h_2) cached21, Composer, intValue & 14);
                // Each overlay below opens a group with one of two keys, depending on whether its
                // value is null. The null arm keeps the group structure the same even when nothing
                // is drawn.
                StudentNotificationDetail studentNotificationDetail = this.viewModel.notificationDetail.getValue();
                if (studentNotificationDetail == null) {
                    Composer.e0(405239839);
                    Composer.r(false);
                } else {
                    Composer.e0(405239840);
                    boolean refreshing = this.viewModel.isRefreshing();
                    AssessmentViewModel viewModel21 = this.viewModel;
                    StudentNotificationDetail data = studentNotificationDetail;
                    // These callbacks capture the detail object as well as the view model, so a
                    // new detail value rebuilds them. The three SelectionUpdater instances differ
                    // by their last argument: 0, 1 or 2.
                    boolean changedBoth = Composer.j(viewModel21) | Composer.h(data);
                    Object cached22 = Composer.S();
                    if (changedBoth || cached22 == s0.j_2.a) {
                        cached22 = new SelectionUpdater(this.viewModel, data, 0);
                        Composer.o0(cached22);
                    }
                    t6.a_2 Callback30 = (t6.a_2) cached22;
                    AssessmentViewModel viewModel22 = this.viewModel;
                    boolean changed23 = Composer.j(viewModel22);
                    Object cached23 = Composer.S();
                    if (changed23 || cached23 == s0.j_2.a) {
                        AssessmentViewModel viewModel23 = this.viewModel;
                        // The cancelNotificationResultNavigation binding is built separately in
                        // each overlay and in the list, each with its own last argument.
                        cached23 = new ViewModelActionRef(0, viewModel23, AssessmentViewModel.class, "cancelNotificationResultNavigation", "cancelNotificationResultNavigation()V", 0, 0, 4);
                        Composer.o0(cached23);
                    }
                    t6.a_2 Callback15 = (t6.a_2) (u6.h_2) cached23;
                    AssessmentViewModel viewModel24 = this.viewModel;
                    boolean changedBoth2 = Composer.j(viewModel24) | Composer.h(data);
                    Object cached24 = Composer.S();
                    if (changedBoth2 || cached24 == s0.j_2.a) {
                        cached24 = new SelectionUpdater(this.viewModel, data, 1);
                        Composer.o0(cached24);
                    }
                    t6.a_2 Callback31 = (t6.a_2) cached24;
                    String notificationReportPath = this.viewModel.notificationReportPath.getValue();
                    AssessmentViewModel viewModel25 = this.viewModel;
                    boolean changedBoth3 = Composer.j(viewModel25) | Composer.h(data);
                    Object cached25 = Composer.S();
                    if (changedBoth3 || cached25 == s0.j_2.a) {
                        cached25 = new SelectionUpdater(this.viewModel, data, 2);
                        Composer.o0(cached25);
                    }
                    AssessmentHelper.DetailDialog(studentNotificationDetail, refreshing, Callback30, Callback15, Callback31, notificationReportPath, (t6.a_2) cached25, Composer, 0);
                    Composer.r(false);
                }
                StudentAssignment notificationRecordingAssignment = this.viewModel.notificationAssignment.getValue();
                if (notificationRecordingAssignment == null) {
                    Composer.e0(405772357);
                    Composer.r(false);
                } else {
                    Composer.e0(405772358);
                    List<CourseSummary> list3 = this.screenArgs.courses;
                    List<CachedCourseManifest> allManifests = this.viewModel.getCachedManifests();
                    // The time passed as serverTimeMillis is the device clock at this pass, so
                    // whether the assignment can start is judged again on every pass.
                    long serverTimeMillis = System.currentTimeMillis();
                    AssignmentActionability resolveAssignmentStatus = AssessmentHelper.resolveAssignmentStatus(notificationRecordingAssignment, list3, allManifests, serverTimeMillis);
                    boolean canStart = resolveAssignmentStatus.canStart;
                    String reason = resolveAssignmentStatus.reason;
                    AssessmentViewModel viewModel26 = this.viewModel;
                    // The start callback captures the view model, the assignment and
                    // showNotifications, so replacing any of them rebuilds it.
                    boolean changedAll = Composer.j(viewModel26) | Composer.j(notificationRecordingAssignment) | Composer.h(this.showNotifications);
                    Object cached26 = Composer.S();
                    if (changedAll || cached26 == s0.j_2.a) {
                        cached26 = new app.exam.ExamActionTask(this.viewModel, notificationRecordingAssignment, this.showNotifications, 12);
                        Composer.o0(cached26);
                    }
                    // Passes the cached ExamActionTask as a t6.a_2 through a method reference to
                    // invoke. A new wrapper object is created on every pass, even when the task
                    // itself is reused.
                    t6.a_2 Callback32 = ((app.exam.ExamActionTask) cached26)::invoke;
                    AssessmentViewModel viewModel27 = this.viewModel;
                    boolean changed24 = Composer.j(viewModel27);
                    Object cached27 = Composer.S();
                    if (changed24 || cached27 == s0.j_2.a) {
                        AssessmentViewModel viewModel28 = this.viewModel;
                        cached27 = new ViewModelActionRef(0, viewModel28, AssessmentViewModel.class, "cancelNotificationResultNavigation", "cancelNotificationResultNavigation()V", 0, 0, 5);
                        Composer.o0(cached27);
                    }
                    AssessmentHelper.renderRecordingBar(notificationRecordingAssignment, canStart, reason, Callback32, (t6.a_2) (u6.h_2) cached27, Composer, 0);
                    Composer.r(false);
                }
                // Unlike the two overlays above, neither arm here calls r(false). The shared
                // r(false) just after the if/else closes whichever group was opened.
                StudentAssessmentArrangement arrangementResult = this.viewModel.notificationArrangement.getValue();
                if (arrangementResult == null) {
                    Composer.e0(406328497);
                } else {
                    Composer.e0(406328498);
                    boolean refreshing2 = this.viewModel.isRefreshing();
                    AssessmentViewModel viewModel29 = this.viewModel;
                    boolean changed25 = Composer.j(viewModel29);
                    Object cached28 = Composer.S();
                    if (changed25 || cached28 == s0.j_2.a) {
                        AssessmentViewModel viewModel30 = this.viewModel;
                        cached28 = new ViewModelActionRef(0, viewModel30, AssessmentViewModel.class, "prepareNotificationAssessment", "prepareNotificationAssessment()V", 0, 0, 6);
                        Composer.o0(cached28);
                    }
                    t6.a_2 Callback33 = (t6.a_2) (u6.h_2) cached28;
                    AssessmentViewModel viewModel31 = this.viewModel;
                    boolean changed26 = Composer.j(viewModel31);
                    Object cached29 = Composer.S();
                    if (changed26 || cached29 == s0.j_2.a) {
                        AssessmentViewModel viewModel32 = this.viewModel;
                        cached29 = new ViewModelActionRef(0, viewModel32, AssessmentViewModel.class, "openNotificationArrangementResult", "openNotificationArrangementResult()V", 0, 0, 7);
                        Composer.o0(cached29);
                    }
                    t6.a_2 Callback34 = (t6.a_2) (u6.h_2) cached29;
                    AssessmentViewModel viewModel33 = this.viewModel;
                    boolean changed27 = Composer.j(viewModel33);
                    Object cached30 = Composer.S();
                    if (changed27 || cached30 == s0.j_2.a) {
                        AssessmentViewModel viewModel34 = this.viewModel;
                        cached30 = new ViewModelActionRef(0, viewModel34, AssessmentViewModel.class, "cancelNotificationResultNavigation", "cancelNotificationResultNavigation()V", 0, 0, 8);
                        Composer.o0(cached30);
                    }
                    AssessmentHelper.renderSheet(arrangementResult, refreshing2, Callback33, Callback34, (t6.a_2) (u6.h_2) cached30, Composer, 0);
                }
                Composer.r(false);
                Composer.r(false);
            } else if ((Boolean) this.showDialog.getValue()) {
                // Shows dailyHomeworks with their own busy flag and message. showDialog decides
                // whether this page appears, not a dialog.
                Composer.e0(406676845);
                List list4 = (List) this.viewModel.dailyHomeworks.getValue();
                boolean assetsBusyForHomework = this.viewModel.homeworkAssetsBusy.getValue();
                String recordingMsgForHomework = this.viewModel.homeworkRecordingMessage.getValue();
                s0.u0_2 MutableState22 = this.showDialog;
                boolean changed28 = Composer.h(MutableState22);
                Object cached31 = Composer.S();
                if (changed28 || cached31 == s0.j_2.a) {
                    cached31 = new StateResetter(this.showDialog, 21);
                    Composer.o0(cached31);
                }
                t6.a_2 Callback35 = (t6.a_2) cached31;
                AssessmentViewModel viewModel35 = this.viewModel;
                boolean changed29 = Composer.j(viewModel35);
                Object cached32 = Composer.S();
                if (changed29 || cached32 == s0.j_2.a) {
                    cached32 = new ViewModelActionRef(0, viewModel35, AssessmentViewModel.class, "refreshDailyHomeworks", "refreshDailyHomeworks()V", 0, 0, 9);
                    Composer.o0(cached32);
                }
                t6.a_2 Callback36 = (t6.a_2) (u6.h_2) cached32;
                s0.u0_2 MutableState23 = this.showDialog;
                s0.u0_2 MutableState24 = this.selectedCourse;
                s0.u0_2 MutableState25 = this.selectedDate;
                s0.u0_2 MutableState26 = this.selectedTab;
                boolean changedAll2 = Composer.h(MutableState23) | Composer.h(MutableState24) | Composer.h(MutableState25) | Composer.h(MutableState26);
                Object ret4 = Composer.S();
                if (changedAll2 || ret4 == s0.j_2.a) {
                    // Captures showDialog, selectedCourse, selectedDate and selectedTab, so it is
                    // rebuilt when any of the four holders changes.
                    ret4 = new o.f0_2(this.showDialog, this.selectedCourse, this.selectedDate, this.selectedTab, 6);
                    Composer.o0(ret4);
                }
                EvaluationUtils.drawHomeworkList(HomeModifier, list4, assetsBusyForHomework, recordingMsgForHomework, Callback35, Callback36, (t6.a_2) ret4, Composer, intValue & 14);
                Composer.r(false);
            } else if ((Boolean) this.showExamList.getValue()) {
                Composer.e0(407294861);
                // Keeps only assessments whose type equals exactly "exam", in order. For example,
                // the types exam, quiz, exam give a list of two; "Exam" is not matched, because
                // equals compares case.
                Iterable<StudentAssessment> allAssessments = this.viewModel.getAssessments();
                ArrayList<StudentAssessment> examList = new ArrayList<>();
                for (StudentAssessment assessment : allAssessments) {
                    if (assessment.type.equals("exam")) {
                        examList.add(assessment);
                    }
                }
                boolean refreshing3 = this.viewModel.isRefreshing();
                String searchQuery = this.viewModel.searchQuery.getValue();
                s0.u0_2 MutableState30 = this.showExamList;
                boolean changed30 = Composer.h(MutableState30);
                Object cached33 = Composer.S();
                if (changed30 || cached33 == s0.j_2.a) {
                    cached33 = new StateResetter(this.showExamList, 22);
                    Composer.o0(cached33);
                }
                t6.a_2 Callback37 = (t6.a_2) cached33;
                AssessmentViewModel viewModel36 = this.viewModel;
                boolean changed31 = Composer.j(viewModel36);
                Object cached34 = Composer.S();
                if (changed31 || cached34 == s0.j_2.a) {
                    AssessmentViewModel viewModel37 = this.viewModel;
                    cached34 = new ViewModelActionRef(0, viewModel37, AssessmentViewModel.class, "refreshAssessments", "refreshAssessments()V", 0, 0, 10);
                    Composer.o0(cached34);
                }
                t6.a_2 Callback38 = (t6.a_2) (u6.h_2) cached34;
                s0.u0_2 MutableState31 = this.showExamList;
                AssessmentViewModel viewModel38 = this.viewModel;
                boolean changedBoth4 = Composer.h(MutableState31) | Composer.j(viewModel38);
                Object cached35 = Composer.S();
                if (changedBoth4 || cached35 == s0.j_2.a) {
                    // The item callback captures the view model and showExamList, so it can act on
                    // an assessment and also change whether the exam list shows.
                    cached35 = new StatusCallback(this.viewModel, this.showExamList, 1);
                    Composer.o0(cached35);
                }
                AssessmentHelper.showAgreementDialog(HomeModifier, examList, refreshing3, searchQuery, Callback37, Callback38, (t6.l_2) cached35, Composer, intValue & 14);
                Composer.r(false);
            } else {
                // When no sub-page flag is set, an empty group is still opened and closed before
                // the tab bar is drawn.
                Composer.e0(364312803);
                Composer.r(false);
            }
            String userId = this.screenArgs.user.id;
            // The tab is dereferenced here, so a null NavTab in selectedTab throws before the tab
            // bar is called. DashboardContent is created anew on every pass and wrapped by
            // c1.n_2.d with its own key.
            NavTab tab = (NavTab) this.selectedTab.getValue();
            tab.getClass();
            // 任务页在首页框架中按首页标签显示；仅当没有打开任何子页面时显示底部框架
            CourseTabs.NavTabBar(userId, tab,
                    (CourseUiState) this.selectedCourse.getValue() == null && !(Boolean) this.isLoading.getValue()
                            && !(Boolean) this.showNotifications.getValue() && !(Boolean) this.showDialog.getValue()
                            && !(Boolean) this.showExamList.getValue(),
                    c1.n_2.d(-869589751, new DashboardContent(this.viewModel, screenArgs, HomeModifier, selectedTab, showDialog, showExamList, isLoading, selectedCourse, selectedDate, showNotifications, title, onNavigate, onBack), Composer), Composer, 3072);
            // Runs after every branch and after the tab bar, so it stays outside the if/else
            // chain. It is the only r(true) call in this method.
            Composer.r(true);
        } else {
            Composer.Y();
        }
        // Both paths, whether drawn or skipped through Composer.Y(), return the same e6.l_2.a
        // value.
        return e6.l_2.a;
    }
}
