/*
 * Renders the screen for one NavTab. The method e casts its three arguments to the tab, a composer
 * and an int of change bits. Unless the composer's V check returns false, it switches on the tab's
 * ordinal. Ordinals 0, 1, 3 and 4 each read display values from the AssessmentViewModel and build
 * or reuse callbacks bound to that view model and to the state holders given at construction. Each
 * then hands everything to one AssessmentHelper function: ScheduleSection, ShowActionButton,
 * LocalHistoryCard or SettingsSection. Several holders are captured by callbacks in more than one
 * branch.
 */
package app.practice;

import app.learning2.NotificationPreferences;
import app.learning2.AgreementOverview;
import app.learning2.AppBootstrapPayload;
import app.learning2.BootstrapPayload;
import app.learning2.WordBookEntry;
import app.learning2.StudentDailyHomework;
import app.learning2.StudentLearningReport;
import app.learning2.RecordResult;
import app.ui.support.SessionStateLambda;
import app.ui2.ActionDispatchLambda;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the three-argument t6.q_2 through e. Every field is final, so all per-call data comes
 * from the view model and the composer argument.
 */
public final class DashboardContent implements t6.q_2 {
    /**
     * Supplies every displayed value and is the target of every callback built in e. Each cached
     * callback is keyed on it through composer.j, except the session lambda on ordinal 4.
     */
    public final AssessmentViewModel viewModel;
    /**
     * Passed whole to ScheduleSection, ShowActionButton and SettingsSection; the report branch
     * reads only its courses list.
     */
    public final BootstrapPayload courseState;
    /**
     * Handed unchanged to all four AssessmentHelper calls.
     */
    public final v.l1_2 navigator;
    /**
     * Captured by two ModeSwitchAction callbacks on ordinal 0, which differ only in their last
     * constructor argument (2 and 5).
     */
    public final s0.u0_2 agreementState;
    /**
     * Captured by ModeSwitchAction on ordinal 0 with selector 3 and on ordinal 1 with selector 7.
     */
    public final s0.u0_2 downloadState;
    /**
     * Used only on ordinal 0, in a ModeSwitchAction with selector 4.
     */
    public final s0.u0_2 avatarState;
    /**
     * Captured by ModeSwitchAction on ordinal 0 with selector 6 and on ordinal 1 with selector 8.
     */
    public final s0.u0_2 reportPeriodState;
    /**
     * Used only on ordinal 0, paired with sessionState inside TabSelectionHandler.
     */
    public final s0.u0_2 teacherState;
    /**
     * Read by three branches: TabSelectionHandler on ordinal 0, StatusCallback on ordinal 1 and
     * SessionStateLambda on ordinal 4.
     */
    public final s0.u0_2 sessionState;
    /**
     * Used only on ordinal 4, where its ModeSwitchAction becomes the first argument of
     * SettingsSection.
     */
    public final s0.u0_2 contactState;
    /**
     * accountKey, onBack and onClose reach only SettingsSection on ordinal 4 and are passed
     * through unchanged.
     */
    public final String accountKey;
    public final t6.l_2 onBack;
    public final t6.a_2 onClose;

    /**
     * Only assigns fields. No argument is validated, so each must be usable by whichever branch
     * reads it when e runs.
     */
    public DashboardContent(AssessmentViewModel viewModel, BootstrapPayload courseState, v.l1_2 navigator, s0.u0_2 agreementState, s0.u0_2 downloadState,
                            s0.u0_2 avatarState, s0.u0_2 reportPeriodState, s0.u0_2 teacherState, s0.u0_2 sessionState,
                            s0.u0_2 contactState, String accountKey, t6.l_2 onBack,
                            t6.a_2 onClose) {
        this.viewModel = viewModel;
        this.courseState = courseState;
        this.navigator = navigator;
        this.agreementState = agreementState;
        this.downloadState = downloadState;
        this.avatarState = avatarState;
        this.reportPeriodState = reportPeriodState;
        this.teacherState = teacherState;
        this.sessionState = sessionState;
        this.contactState = contactState;
        this.accountKey = accountKey;
        this.onBack = onBack;
        this.onClose = onClose;
    }

    /**
     * Casts its arguments in a fixed order: NavTab, composer, then Integer change bits. A wrong
     * type fails with ClassCastException before anything is composed. Returns e6.l_2.a for every
     * handled ordinal and when V returns false, and null only for an ordinal with no branch.
     */
    @Override
    public final Object e(Object o, Object o1, Object o2) {
        NavTab tab = (NavTab) o;
        s0.e0_2 composer = (s0.e0_2) o1;
        int changed = (Integer) o2;
        // composer.f is consulted only when both bits of mask 6 are clear. The code then ORs in 4
        // if f returned true, otherwise 2. Example: changed 0 with f true becomes 4, while changed
        // 2 is left as is.
        if ((changed & 6) == 0) {
            changed |= composer.f(tab.ordinal()) ? 4 : 2;
        }
        // V gets bit 0 and whether the bits under mask 19 (values 1, 2 and 16) differ from exactly
        // 2 and 16 set. Example: changed 4 gives 4 & 19 = 4, so true; changed 18 gives 18, so
        // false. When V returns false no branch runs and Y is called.
        if (composer.V(changed & 1, (changed & 19) != 18)) {
            int ordinal = tab.ordinal();
            AssessmentViewModel viewModel = this.viewModel;
            BootstrapPayload courseState = this.courseState;
            v.l1_2 navigator = this.navigator;
            s0.u0_2 downloadState = this.downloadState;
            s0.u0_2 reportPeriodState = this.reportPeriodState;
            s0.u0_2 sessionState = this.sessionState;
            // Every value read from composer.S is compared against this sentinel. A match forces
            // the callback to be built and passed to o0, even when no key check returned true.
            s0.c_2 empty = s0.j_2.a;
            // Branches are chosen by ordinal, not by NavTab constant, so reordering the enum
            // changes which screen a tab shows. Each branch opens with e0 and its own constant and
            // closes with r(false); keep that pairing when editing.
            if (ordinal == 0) {
                composer.e0(1294593275);
                // The home data is read before any callback is built. homeLoadingState,
                // homeItemsState and pendingItemsState are read again further down for
                // showLoading.
                List courses = viewModel.courseList();
                s0.d1_2 pendingItemsState = viewModel.pendingItemsState;
                s0.d1_2 homeErrorState = viewModel.homeErrorState;
                s0.d1_2 homeLoadingState = viewModel.homeLoadingState;
                s0.d1_2 homeItemsState = viewModel.homeItemsState;
                HomeStudyContinuation continuation = viewModel.homeStudyContinuation();
                // Remembered callbacks are recreated only when their inputs changed.
                boolean continueChanged = composer.j(viewModel);
                Object continueAction = composer.S();
                if (continueChanged || continueAction == empty) {
                    // The leading 0 matches the no-argument target. ActionDispatchLambda instances
                    // use 1 and RecorderFunction uses 2, in step with the parameter counts in
                    // their descriptor strings.
                    continueAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "continueHomeLearning", "continueHomeLearning$app()V", 0, 0, 11);
                    composer.o0(continueAction);
                }
                StudentLearningReport report = viewModel.learningReport();
                List homeItems = (List) homeItemsState.getValue();
                boolean homeLoading = (Boolean) homeLoadingState.getValue();
                String homeError = (String) homeErrorState.getValue();
                List dailyHomework = (List) viewModel.dailyHomeworks.getValue();
                // Number of homework items that can be started.
                int startableCount;
                // An empty list short-circuits to 0; otherwise every entry is visited. Example:
                // three entries with canStart true, false, true give 2.
                if (dailyHomework != null && dailyHomework.isEmpty()) {
                    startableCount = 0;
                } else {
                    Iterator iterator = dailyHomework.iterator();
                    startableCount = 0;
                    while (iterator.hasNext()) {
                        // The counter goes negative only after passing Integer.MAX_VALUE. In that
                        // case d5.g_2.k0 is called and null is thrown, ending this call with a
                        // NullPointerException.
                        if (((StudentDailyHomework) iterator.next()).canStart && ++startableCount < 0) {
                            d5.g_2.k0();
                            throw null;
                        }
                    }
                }
                Integer pendingCount;
                // When showsPendingCount is false, pendingCount stays null, so ScheduleSection
                // receives no count rather than zero. Otherwise WordBookEntry items with dueNow
                // set are counted under the same overflow guard; four entries with two due give 2.
                if (viewModel.showsPendingCount()) {
                    List pendingItems = (List) pendingItemsState.getValue();
                    int dueCount;
                    if (pendingItems != null && pendingItems.isEmpty()) {
                        dueCount = 0;
                    } else {
                        Iterator iterator = pendingItems.iterator();
                        dueCount = 0;
                        while (iterator.hasNext()) {
                            if (((WordBookEntry) iterator.next()).dueNow && ++dueCount < 0) {
                                d5.g_2.k0();
                                throw null;
                            }
                        }
                    }
                    pendingCount = dueCount;
                } else {
                    pendingCount = null;
                }
                // True if any of four sources is loading and has nothing to show yet: home items,
                // task list, pending items or the learning report. Example: home loading while two
                // home items are already present does not by itself turn this on.
                boolean showLoading = (Boolean) homeLoadingState.getValue() && ((List) homeItemsState.getValue()).isEmpty()
                        || viewModel.isTaskListLoading() && viewModel.taskList().isEmpty()
                        || viewModel.pendingItemsLoadingState.getValue() && ((List) pendingItemsState.getValue()).isEmpty()
                        || viewModel.learningReportLoadingState.getValue() && viewModel.learningReport() == null;
                // First error message that is set, if any.
                String errorMessage = (String) f6.m_2.K0(d5.g_2.N(new String[]{(String) homeErrorState.getValue(), viewModel.courseListErrorState.getValue(),
                        viewModel.pendingItemsErrorState.getValue(), viewModel.learningReportErrorState.getValue()}));
                boolean openChanged = composer.j(viewModel);
                Object openAction = composer.S();
                if (openChanged || openAction == empty) {
                    // openCourse is also bound on ordinal 1 with a different trailing integer (14
                    // there, 27 here); each branch constructs its own instance.
                    openAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "openCourse", "openCourse(Lcom/feihai/manfen/data/CourseSummary;)V", 0, 0, 27);
                    composer.o0(openAction);
                }
                boolean planChanged = composer.j(viewModel);
                Object planAction = composer.S();
                if (planChanged || planAction == empty) {
                    // Later cast to t6.p_2, the two-argument callback type with f(Object, Object).
                    // PlanActionHandler must implement it, or the ScheduleSection call fails with
                    // ClassCastException.
                    planAction = new PlanActionHandler(viewModel, 3);
                    composer.o0(planAction);
                }
                // For callbacks that capture a state holder, the j and h results are joined with
                // the non-short-circuit |. Both calls therefore run on every pass, whatever the
                // first one returns.
                boolean agreementViewModelChanged = composer.j(viewModel);
                s0.u0_2 agreementState = this.agreementState;
                boolean agreementChanged = agreementViewModelChanged | composer.h(agreementState);
                Object agreementAction = composer.S();
                if (agreementChanged || agreementAction == empty) {
                    agreementAction = new ModeSwitchAction(viewModel, agreementState, 2);
                    composer.o0(agreementAction);
                }
                boolean downloadChanged = composer.j(viewModel) | composer.h(downloadState);
                Object downloadAction = composer.S();
                if (downloadChanged || downloadAction == empty) {
                    downloadAction = new ModeSwitchAction(viewModel, downloadState, 3);
                    composer.o0(downloadAction);
                }
                boolean avatarViewModelChanged = composer.j(viewModel);
                s0.u0_2 avatarState = this.avatarState;
                boolean avatarChanged = avatarViewModelChanged | composer.h(avatarState);
                Object avatarAction = composer.S();
                if (avatarChanged || avatarAction == empty) {
                    avatarAction = new ModeSwitchAction(viewModel, avatarState, 4);
                    composer.o0(avatarAction);
                }
                // A second callback on agreementState, keyed exactly like the first but built with
                // selector 5 instead of 2.
                boolean secondAgreementChanged = composer.j(viewModel) | composer.h(agreementState);
                Object secondAgreementAction = composer.S();
                if (secondAgreementChanged || secondAgreementAction == empty) {
                    secondAgreementAction = new ModeSwitchAction(viewModel, agreementState, 5);
                    composer.o0(secondAgreementAction);
                }
                boolean periodChanged = composer.j(viewModel) | composer.h(reportPeriodState);
                Object periodAction = composer.S();
                if (periodChanged || periodAction == empty) {
                    periodAction = new ModeSwitchAction(viewModel, reportPeriodState, 6);
                    composer.o0(periodAction);
                }
                boolean teacherViewModelChanged = composer.j(viewModel);
                s0.u0_2 teacherState = this.teacherState;
                // Rebuilt when j or either h call returns true. All three calls run because | does
                // not short-circuit.
                boolean teacherChanged = teacherViewModelChanged | composer.h(teacherState) | composer.h(sessionState);
                Object teacherAction = composer.S();
                if (teacherChanged || teacherAction == empty) {
                    teacherAction = new TabSelectionHandler(viewModel, teacherState, sessionState, 1);
                    composer.o0(teacherAction);
                }
                boolean sessionChanged = composer.j(viewModel);
                Object sessionAction = composer.S();
                if (sessionChanged || sessionAction == empty) {
                    // SessionTask captures only the view model, unlike the callbacks built from
                    // the sessionState holder.
                    sessionAction = new SessionTask(viewModel, 1);
                    composer.o0(sessionAction);
                }
                // Arguments are positional, and many neighbours share the t6.a_2 type, so a
                // swapped pair still compiles; check the order against ScheduleSection when adding
                // values. The final 0 is passed whatever changed holds.
                AssessmentHelper.ScheduleSection(courseState, navigator, courses, continuation, (t6.a_2) continueAction, report, homeItems, homeLoading, homeError, pendingCount,
                        showLoading, errorMessage, (t6.p_2) planAction, (t6.l_2) openAction, (t6.a_2) agreementAction, (t6.a_2) downloadAction, (t6.a_2) avatarAction,
                        (t6.a_2) secondAgreementAction, (t6.a_2) periodAction, (t6.l_2) teacherAction, (t6.a_2) sessionAction, startableCount, composer, 0);
                composer.r(false);
            } else if (ordinal == 1) {
                composer.e0(1842954567);
                // Ordinal 1 passes the course list and the per-course download map together with
                // open, request and pause callbacks. Each of those callbacks takes one course
                // argument, hence arity 1.
                List courses = viewModel.courseList();
                Map downloadStatuses = viewModel.downloadStates();
                boolean openChanged = composer.j(viewModel);
                Object openAction = composer.S();
                if (openChanged || openAction == empty) {
                    openAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "openCourse", "openCourse(Lcom/feihai/manfen/data/CourseSummary;)V", 0, 0, 14);
                    composer.o0(openAction);
                }
                boolean requestChanged = composer.j(viewModel);
                Object requestAction = composer.S();
                if (requestChanged || requestAction == empty) {
                    requestAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "requestCourseDownload", "requestCourseDownload(Lcom/feihai/manfen/data/CourseSummary;)V", 0, 0, 15);
                    composer.o0(requestAction);
                }
                boolean pauseChanged = composer.j(viewModel);
                Object pauseAction = composer.S();
                if (pauseChanged || pauseAction == empty) {
                    pauseAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "pauseCourseDownload", "pauseCourseDownload(Lcom/feihai/manfen/data/CourseSummary;)V", 0, 0, 16);
                    composer.o0(pauseAction);
                }
                // These use the same holders as ordinal 0 but selectors 7 and 8, so the two tabs
                // hold separate callback objects.
                boolean downloadChanged = composer.j(viewModel) | composer.h(downloadState);
                Object downloadAction = composer.S();
                if (downloadChanged || downloadAction == empty) {
                    downloadAction = new ModeSwitchAction(viewModel, downloadState, 7);
                    composer.o0(downloadAction);
                }
                boolean periodChanged = composer.j(viewModel) | composer.h(reportPeriodState);
                Object periodAction = composer.S();
                if (periodChanged || periodAction == empty) {
                    periodAction = new ModeSwitchAction(viewModel, reportPeriodState, 8);
                    composer.o0(periodAction);
                }
                boolean statusChanged = composer.j(viewModel) | composer.h(sessionState);
                Object statusAction = composer.S();
                if (statusChanged || statusAction == empty) {
                    // Keyed on the view model and sessionState, then cast to t6.l_2 for
                    // ShowActionButton.
                    statusAction = new StatusCallback(viewModel, sessionState, 2);
                    composer.o0(statusAction);
                }
                AssessmentHelper.ShowActionButton(courseState, navigator, courses, downloadStatuses, (t6.l_2) openAction, (t6.l_2) requestAction, (t6.l_2) pauseAction,
                        (t6.a_2) downloadAction, (t6.a_2) periodAction, (t6.l_2) statusAction, composer, 0);
                composer.r(false);
            } else if (ordinal == 2) {
                // Ordinal 2 composes nothing between e0 and r(false) and still returns e6.l_2.a
                // like the other handled tabs.
                composer.e0(1842980269);
                composer.r(false);
            } else if (ordinal == 3) {
                composer.e0(1842983817);
                LearningReportDisplay reportDisplay = viewModel.reportDisplay();
                // report is null whenever reportDisplay returns null; localReport is fetched by a
                // separate call.
                StudentLearningReport report = reportDisplay != null ? reportDisplay.report : null;
                LocalFirstReportDisplay localReport = viewModel.localReportDisplay();
                // Refreshing, or the shown report belongs to another period than the requested one.
                boolean outdated;
                // Example: not refreshing, not loading, no error, and a display scoped to 7 days
                // while reportDays returns 30 gives true. The same state while loading gives
                // false, and so does a null display.
                if (!viewModel.isReportRefreshing()) {
                    if (!viewModel.isReportLoading() && (String) viewModel.reportDisplayErrorState.getValue() == null) {
                        LearningReportDisplay currentDisplay = viewModel.reportDisplay();
                        if (currentDisplay != null && currentDisplay.scope.selectedDays != viewModel.reportDays()) {
                            outdated = true;
                        } else {
                            outdated = false;
                        }
                    } else {
                        outdated = false;
                    }
                } else {
                    outdated = true;
                }
                String reportMessage = viewModel.reportMessage();
                // Courses here come from courseState, not from viewModel.courseList() as on
                // ordinals 0 and 1.
                List courses = courseState.courses;
                // The same reportDays value drives both the outdated check above and the selected
                // period handed to LocalHistoryCard.
                int selectedPeriod = viewModel.reportDays();
                boolean selectChanged = composer.j(viewModel);
                Object selectAction = composer.S();
                if (selectChanged || selectAction == empty) {
                    selectAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "selectReportPeriod", "selectReportPeriod(I)V", 0, 0, 17);
                    composer.o0(selectAction);
                }
                boolean refreshChanged = composer.j(viewModel);
                Object refreshAction = composer.S();
                if (refreshChanged || refreshAction == empty) {
                    refreshAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "refreshLearningReport", "refreshLearningReport()V", 0, 0, 12);
                    composer.o0(refreshAction);
                }
                // selectAction is cast to t6.l_2 because selectReportPeriod takes one int.
                // refreshAction is cast to t6.a_2 because its target takes no argument.
                AssessmentHelper.LocalHistoryCard(navigator, report, localReport, outdated, reportMessage, courses, selectedPeriod, (t6.l_2) selectAction, (t6.a_2) refreshAction, composer, 0);
                composer.r(false);
            } else if (ordinal == 4) {
                composer.e0(1843005016);
                // Ordinal 4 gathers settings, sync, report, update, cache, avatar, agreement,
                // account and teacher-contact values with their callbacks, all for one
                // SettingsSection call.
                boolean contactViewModelChanged = composer.j(viewModel);
                s0.u0_2 contactState = this.contactState;
                boolean contactChanged = contactViewModelChanged | composer.h(contactState);
                Object contactAction = composer.S();
                if (contactChanged || contactAction == empty) {
                    contactAction = new ModeSwitchAction(viewModel, contactState, 1);
                    composer.o0(contactAction);
                }
                // settingsCountState is read as a Number and narrowed with intValue.
                int settingsCount = ((Number) viewModel.settingsCountState.getValue()).intValue();
                boolean syncing = viewModel.syncingState.getValue();
                String syncMessage = viewModel.syncMessageState.getValue();
                boolean syncFailed = viewModel.syncFailedState.getValue();
                Long lastSyncTime = viewModel.lastSyncTimeState.getValue();
                StudentLearningReport report = viewModel.learningReport();
                LocalFirstReportDisplay localReport = viewModel.localReportDisplay();
                boolean reportRefreshing = viewModel.isReportRefreshing();
                String reportMessage = viewModel.reportMessage();
                SyncState syncStatus = viewModel.syncStatus();
                boolean syncChanged = composer.j(viewModel);
                Object syncAction = composer.S();
                if (syncChanged || syncAction == empty) {
                    syncAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "manualSync", "manualSync()V", 0, 0, 13);
                    composer.o0(syncAction);
                }
                AppBootstrapPayload appUpdate = viewModel.appUpdateInfo();
                boolean updateCheckChanged = composer.j(viewModel);
                Object updateCheckAction = composer.S();
                if (updateCheckChanged || updateCheckAction == empty) {
                    // The descriptors of checkForAppUpdate and prepareTeacherContactSurface take a
                    // Continuation, and the arity 1 counts that parameter.
                    updateCheckAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "checkForAppUpdate",
                            "checkForAppUpdate(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 18);
                    composer.o0(updateCheckAction);
                }
                boolean accentChanged = composer.j(viewModel);
                Object accentAction = composer.S();
                if (accentChanged || accentAction == empty) {
                    accentAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "updatePreferredAccent",
                            "updatePreferredAccent(Ljava/lang/String;)V", 0, 0, 19);
                    composer.o0(accentAction);
                }
                boolean soundChanged = composer.j(viewModel);
                Object soundAction = composer.S();
                if (soundChanged || soundAction == empty) {
                    soundAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "updateCompletionSoundPolicy",
                            "updateCompletionSoundPolicy(Z)V", 0, 0, 20);
                    composer.o0(soundAction);
                }
                boolean mobileDownloadChanged = composer.j(viewModel);
                Object mobileDownloadAction = composer.S();
                if (mobileDownloadChanged || mobileDownloadAction == empty) {
                    mobileDownloadAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "updateMobileDownloadPolicy",
                            "updateMobileDownloadPolicy(Z)V", 0, 0, 21);
                    composer.o0(mobileDownloadAction);
                }
                boolean clearCacheChanged = composer.j(viewModel);
                Object clearCacheAction = composer.S();
                if (clearCacheChanged || clearCacheAction == empty) {
                    clearCacheAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "clearCourseCache", "clearCourseCache()V", 0, 0, 14);
                    composer.o0(clearCacheAction);
                }
                // The download map is read again here, separately from ordinal 1, and passed with
                // clearingCache to SettingsSection.
                Map downloadStatuses = viewModel.downloadStates();
                boolean clearingCache = viewModel.clearingCacheState.getValue();
                boolean uploadChanged = composer.j(viewModel);
                Object uploadAction = composer.S();
                if (uploadChanged || uploadAction == empty) {
                    uploadAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "uploadAvatar",
                            "uploadAvatar(Ljava/io/File;)V", 0, 0, 22);
                    composer.o0(uploadAction);
                }
                boolean randomizeChanged = composer.j(viewModel);
                Object randomizeAction = composer.S();
                if (randomizeChanged || randomizeAction == empty) {
                    randomizeAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "randomizeAvatar", "randomizeAvatar()V", 0, 0, 15);
                    composer.o0(randomizeAction);
                }
                boolean resetChanged = composer.j(viewModel);
                Object resetAction = composer.S();
                if (resetChanged || resetAction == empty) {
                    resetAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "resetAvatar", "resetAvatar()V", 0, 0, 16);
                    composer.o0(resetAction);
                }
                AgreementOverview agreementOverview = viewModel.agreementOverviewState.getValue();
                Provider agreementReader = viewModel.agreementReaderState.getValue();
                boolean readAgreementChanged = composer.j(viewModel);
                Object readAgreementAction = composer.S();
                if (readAgreementChanged || readAgreementAction == empty) {
                    readAgreementAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "readCurrentAgreement",
                            "readCurrentAgreement(Lcom/feihai/manfen/CurrentAgreementKind;)V", 0, 0, 23);
                    composer.o0(readAgreementAction);
                }
                boolean closeReaderChanged = composer.j(viewModel);
                Object closeReaderAction = composer.S();
                if (closeReaderChanged || closeReaderAction == empty) {
                    closeReaderAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "closeCurrentAgreementReader",
                            "closeCurrentAgreementReader()V", 0, 0, 17);
                    composer.o0(closeReaderAction);
                }
                // Account data arrives as five separate state values and is passed on as raw List
                // and Map types, so element types are never checked here.
                List accountItems = (List) viewModel.accountItemsState.getValue();
                List accountLinks = (List) viewModel.accountLinksState.getValue();
                NotificationPreferences accountSurface = viewModel.accountSurfaceState.getValue();
                List accountRecords = (List) viewModel.accountRecordsState.getValue();
                Map accountDetails = (Map) viewModel.accountDetailsState.getValue();
                boolean accountRefreshChanged = composer.j(viewModel);
                Object accountRefreshAction = composer.S();
                if (accountRefreshChanged || accountRefreshAction == empty) {
                    // The arity of 2 matches the two parameters of refreshAccountSurface. The
                    // object is cast to t6.p_2, the same two-argument type used for planAction.
                    accountRefreshAction = new RecorderFunction(2, viewModel, AssessmentViewModel.class, "refreshAccountSurface",
                            "refreshAccountSurface$app(Lcom/feihai/manfen/AccountSurface;Z)V", 0, 0, 2);
                    composer.o0(accountRefreshAction);
                }
                RecordResult teacherContact = viewModel.teacherContactState.getValue();
                boolean teacherContactLoading = viewModel.teacherContactLoadingState.getValue();
                String teacherContactError = viewModel.teacherContactErrorState.getValue();
                // Four teacher-contact callbacks follow (refresh, prepare, ensure and clear), each
                // keyed on the view model alone.
                boolean refreshContactChanged = composer.j(viewModel);
                Object refreshContactAction = composer.S();
                if (refreshContactChanged || refreshContactAction == empty) {
                    refreshContactAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "refreshTeacherContact", "refreshTeacherContact()V", 0,
                            0, 18);
                    composer.o0(refreshContactAction);
                }
                boolean prepareContactChanged = composer.j(viewModel);
                Object prepareContactAction = composer.S();
                if (prepareContactChanged || prepareContactAction == empty) {
                    prepareContactAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "prepareTeacherContactSurface",
                            "prepareTeacherContactSurface(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 24);
                    composer.o0(prepareContactAction);
                }
                boolean ensureContactChanged = composer.j(viewModel);
                Object ensureContactAction = composer.S();
                if (ensureContactChanged || ensureContactAction == empty) {
                    ensureContactAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "ensureTeacherContact", "ensureTeacherContact()V", 0, 0,
                            19);
                    composer.o0(ensureContactAction);
                }
                boolean clearContactChanged = composer.j(viewModel);
                Object clearContactAction = composer.S();
                if (clearContactChanged || clearContactAction == empty) {
                    clearContactAction = new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "clearTeacherContact", "clearTeacherContact()V", 0, 0,
                            20);
                    composer.o0(clearContactAction);
                }
                boolean notificationChanged = composer.j(viewModel);
                Object notificationAction = composer.S();
                if (notificationChanged || notificationAction == empty) {
                    notificationAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "updateNotificationPreferences",
                            "updateNotificationPreferences(Lcom/feihai/manfen/data/NotificationPreferences;)V", 0, 0, 25);
                    composer.o0(notificationAction);
                }
                boolean requestChanged = composer.j(viewModel);
                Object requestAction = composer.S();
                if (requestChanged || requestAction == empty) {
                    // requestCourseDownload is bound here a second time, independent of the
                    // instance built on ordinal 1.
                    requestAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "requestCourseDownload",
                            "requestCourseDownload(Lcom/feihai/manfen/data/CourseSummary;)V", 0, 0, 26);
                    composer.o0(requestAction);
                }
                boolean removeChanged = composer.j(viewModel);
                Object removeAction = composer.S();
                if (removeChanged || removeAction == empty) {
                    removeAction = new ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "removeDownloadedCourse",
                            "removeDownloadedCourse(Lcom/feihai/manfen/data/CourseSummary;)V", 0, 0, 28);
                    composer.o0(removeAction);
                }
                // Keyed only through composer.h on sessionState, with no view-model check,
                // matching what SessionStateLambda captures.
                boolean sessionChanged = composer.h(sessionState);
                Object sessionAction = composer.S();
                if (sessionChanged || sessionAction == empty) {
                    sessionAction = new SessionStateLambda(sessionState, 1);
                    composer.o0(sessionAction);
                }
                // contactAction comes first and onClose and sessionAction near the end. Many
                // arguments share a type, so check positions against SettingsSection when adding
                // values.
                AssessmentHelper.SettingsSection((t6.a_2) contactAction, settingsCount, courseState, navigator, accountKey, this.onBack, syncing, syncMessage, syncFailed,
                        lastSyncTime, report, localReport, reportRefreshing, reportMessage, syncStatus, (t6.a_2) syncAction, appUpdate,
                        (t6.l_2) updateCheckAction, (t6.l_2) accentAction, (t6.l_2) soundAction, (t6.l_2) mobileDownloadAction, (t6.a_2) clearCacheAction,
                        downloadStatuses, clearingCache, (t6.l_2) uploadAction, (t6.a_2) randomizeAction, (t6.a_2) resetAction, agreementOverview,
                        agreementReader, (t6.l_2) readAgreementAction, (t6.a_2) closeReaderAction, accountItems, accountLinks, accountSurface,
                        accountRecords, accountDetails, (t6.p_2) accountRefreshAction, teacherContact, teacherContactLoading, teacherContactError,
                        (t6.a_2) refreshContactAction, (t6.l_2) prepareContactAction, (t6.a_2) ensureContactAction, (t6.a_2) clearContactAction,
                        (t6.l_2) notificationAction, (t6.l_2) requestAction, (t6.l_2) removeAction, onClose, (t6.l_2) sessionAction, composer, 0);
                composer.r(false);
            } else {
                // Unlike the handled ordinals, this closes the group, calls q1.d_2.c and returns
                // null rather than e6.l_2.a.
                composer.e0(1842879974);
                composer.r(false);
                // No branch for this tab.
                q1.d_2.c();
                return null;
            }
        } else {
            // Reached when V returns false: Y is called, and the view model and tab data are not
            // read.
            composer.Y();
        }
        return e6.l_2.a;
    }
}
