/*
 * Holds the study screen's state values and callbacks as final fields and passes them on for
 * rendering. The constructor copies each argument into the field of the same name. f casts the
 * composer, requires the flags argument to be an Integer, and calls
 * AssessmentHelper.SettingsSection with every field in constructor order. No field is read,
 * checked or changed anywhere else in this class, so all behaviour lives in SettingsSection.
 */
package app.practice;

import app.learning2.AgreementOverview;
import app.learning2.AppBootstrapPayload;
import app.learning2.BootstrapPayload;
import app.learning2.NotificationPreferences;
import app.learning2.RecordResult;
import app.learning2.StudentLearningReport;
import java.util.List;
import java.util.Map;

public final class StudyScreenContent implements t6.p_2 {
    /**
     * t6.a_2 callbacks use the interface whose a() takes no arguments, as ClearSelectionAction
     * implements it.
     */
    public final t6.a_2 onRefresh;

    /**
     * Passed through as a plain int with no range check here.
     */
    public final int selectedTab;

    /**
     * bootstrap and appBootstrap are distinct types and both go to SettingsSection; keep them in
     * their own slots.
     */
    public final BootstrapPayload bootstrap;

    public final v.l1_2 contentPadding;

    public final String searchQuery;

    public final t6.l_2 onSearchQueryChange;

    public final boolean loading;

    /**
     * errorMessage, reportError and recordError are not checked for null here; whatever is stored
     * reaches SettingsSection unchanged.
     */
    public final String errorMessage;

    public final boolean syncing;

    /**
     * Boxed Long, so null can be stored and is passed on as is.
     */
    public final Long lastSyncTime;

    public final StudentLearningReport learningReport;

    public final LocalFirstReportDisplay reportDisplay;

    public final boolean reportLoading;

    public final String reportError;

    public final SyncState syncState;

    public final t6.a_2 onSync;

    public final AppBootstrapPayload appBootstrap;

    public final t6.l_2 onCourseClick;

    public final t6.l_2 onCourseDownload;

    public final t6.l_2 onCourseDelete;

    public final t6.l_2 onChapterClick;

    public final t6.a_2 onOpenCourses;

    /**
     * downloadProgress, recordStates and the List fields are raw types; their entry types are not
     * checked here.
     */
    public final Map downloadProgress;

    public final boolean agreementLoading;

    public final t6.l_2 onAgreementChange;

    public final t6.a_2 onAcceptAgreement;

    public final t6.a_2 onDeclineAgreement;

    public final AgreementOverview agreementOverview;

    public final Provider provider;

    public final t6.l_2 onProviderChange;

    public final t6.a_2 onOpenAssessments;

    public final List assessments;

    public final List records;

    public final NotificationPreferences notificationPreferences;

    public final List reminders;

    public final Map recordStates;

    /**
     * Typed t6.p_2, the interface this class implements, whose f takes two arguments.
     */
    public final t6.p_2 onRecordAction;

    public final RecordResult recordResult;

    public final boolean recording;

    public final String recordError;

    public final t6.a_2 onStartRecording;

    public final t6.l_2 onNotificationChange;

    public final t6.a_2 onStopRecording;

    public final t6.a_2 onLogout;

    public final t6.l_2 onReminderAdd;

    public final t6.l_2 onReminderRemove;

    public final t6.l_2 onThemeChange;

    public final t6.a_2 onClearData;

    public final t6.l_2 onLanguageChange;

    /**
     * Values are assigned by position, and many neighbours share a type, for example
     * onCourseClick, onCourseDownload, onCourseDelete and onChapterClick. A swapped argument
     * compiles yet wires the wrong callback.
     */
    public StudyScreenContent(t6.a_2 onRefresh, int selectedTab, BootstrapPayload bootstrap, v.l1_2 contentPadding, String searchQuery,
            t6.l_2 onSearchQueryChange, boolean loading, String errorMessage, boolean syncing, Long lastSyncTime,
            StudentLearningReport learningReport, LocalFirstReportDisplay reportDisplay, boolean reportLoading, String reportError,
            SyncState syncState, t6.a_2 onSync, AppBootstrapPayload appBootstrap, t6.l_2 onCourseClick, t6.l_2 onCourseDownload,
            t6.l_2 onCourseDelete, t6.l_2 onChapterClick, t6.a_2 onOpenCourses, Map downloadProgress, boolean agreementLoading,
            t6.l_2 onAgreementChange, t6.a_2 onAcceptAgreement, t6.a_2 onDeclineAgreement, AgreementOverview agreementOverview,
            Provider provider, t6.l_2 onProviderChange, t6.a_2 onOpenAssessments, List assessments, List records,
            NotificationPreferences notificationPreferences, List reminders, Map recordStates, t6.p_2 onRecordAction,
            RecordResult recordResult, boolean recording, String recordError, t6.a_2 onStartRecording, t6.l_2 onNotificationChange,
            t6.a_2 onStopRecording, t6.a_2 onLogout, t6.l_2 onReminderAdd, t6.l_2 onReminderRemove, t6.l_2 onThemeChange,
            t6.a_2 onClearData, t6.l_2 onLanguageChange, int flags) {
        this.onRefresh = onRefresh;
        this.selectedTab = selectedTab;
        this.bootstrap = bootstrap;
        this.contentPadding = contentPadding;
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.syncing = syncing;
        this.lastSyncTime = lastSyncTime;
        this.learningReport = learningReport;
        this.reportDisplay = reportDisplay;
        this.reportLoading = reportLoading;
        this.reportError = reportError;
        this.syncState = syncState;
        this.onSync = onSync;
        this.appBootstrap = appBootstrap;
        this.onCourseClick = onCourseClick;
        this.onCourseDownload = onCourseDownload;
        this.onCourseDelete = onCourseDelete;
        this.onChapterClick = onChapterClick;
        this.onOpenCourses = onOpenCourses;
        this.downloadProgress = downloadProgress;
        this.agreementLoading = agreementLoading;
        this.onAgreementChange = onAgreementChange;
        this.onAcceptAgreement = onAcceptAgreement;
        this.onDeclineAgreement = onDeclineAgreement;
        this.agreementOverview = agreementOverview;
        this.provider = provider;
        this.onProviderChange = onProviderChange;
        this.onOpenAssessments = onOpenAssessments;
        this.assessments = assessments;
        this.records = records;
        this.notificationPreferences = notificationPreferences;
        this.reminders = reminders;
        this.recordStates = recordStates;
        this.onRecordAction = onRecordAction;
        this.recordResult = recordResult;
        this.recording = recording;
        this.recordError = recordError;
        this.onStartRecording = onStartRecording;
        this.onNotificationChange = onNotificationChange;
        this.onStopRecording = onStopRecording;
        this.onLogout = onLogout;
        this.onReminderAdd = onReminderAdd;
        this.onReminderRemove = onReminderRemove;
        this.onThemeChange = onThemeChange;
        this.onClearData = onClearData;
        this.onLanguageChange = onLanguageChange;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        // composerArg must be an s0.e0_2 and flagsArg an Integer, or the casts throw
        // ClassCastException; the Integer's value is not read.
        s0.e0_2 composer = (s0.e0_2) composerArg;
        ((Integer) flagsArg).getClass();
        // s0.p_2.C gets the constant 1, so the flags passed on are the same on every call.
        int changedFlags = s0.p_2.C(1);
        // Arguments must follow SettingsSection's parameter order exactly; adjacent t6.a_2,
        // t6.l_2, boolean and String slots can be swapped without any compile error.
        AssessmentHelper.SettingsSection(this.onRefresh, this.selectedTab, this.bootstrap, this.contentPadding, this.searchQuery,
                this.onSearchQueryChange, this.loading, this.errorMessage, this.syncing, this.lastSyncTime, this.learningReport,
                this.reportDisplay, this.reportLoading, this.reportError, this.syncState, this.onSync, this.appBootstrap,
                this.onCourseClick, this.onCourseDownload, this.onCourseDelete, this.onChapterClick, this.onOpenCourses,
                this.downloadProgress, this.agreementLoading, this.onAgreementChange, this.onAcceptAgreement, this.onDeclineAgreement,
                this.agreementOverview, this.provider, this.onProviderChange, this.onOpenAssessments, this.assessments, this.records,
                this.notificationPreferences, this.reminders, this.recordStates, this.onRecordAction, this.recordResult,
                this.recording, this.recordError, this.onStartRecording, this.onNotificationChange, this.onStopRecording,
                this.onLogout, this.onReminderAdd, this.onReminderRemove, this.onThemeChange, this.onClearData,
                this.onLanguageChange, composer, changedFlags);
        return e6.l_2.a;
    }
}
