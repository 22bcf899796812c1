/*
 * Runs one deferred cleanup step for a pending event, chosen by variant. Every variant removes the
 * event, keyed by key and the event's eventId, from the view model's database and returns
 * e6.l_2.a. Variant 0 does one more thing when u6.j_2.a accepts the event's endpoint against
 * "student/activity-records": while holding the LocalTestStore lock, it passes the key and eventId
 * to LocalTestStore.withDatabase.
 */
package app.practice;

import android.content.Context;

public final class ActivityRecordTask implements t6.a_2 {

    public final int variant;
    public final AssessmentViewModel viewModel;
    public final String key;
    public final app.learning2.PendingEvent event;

    public ActivityRecordTask(AssessmentViewModel viewModel, String key, app.learning2.PendingEvent event, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.key = key;
        this.event = event;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.viewModel.database.removePendingEvent(this.key, this.event.eventId);
                // The local store step runs after the removal, so if it throws, the pending event
                // is already gone from the database.
                if (u6.j_2.a(this.event.endpoint, "student/activity-records")) {
                    app.learning2.LocalTestStore store = app.learning2.LocalTestStore.INSTANCE;
                    Context context = this.viewModel.appContext;
                    context.getClass();
                    String eventId = this.event.eventId;
                    // Locking the shared LocalTestStore instance puts this check and write in
                    // order with any other code that synchronizes on the same store.
                    synchronized (store) {
                        eventId.getClass();
                        // If c7.l_2.J0 accepts either the key or the event id, an
                        // IllegalArgumentException is thrown before withDatabase is reached.
                        if (c7.l_2.J0(this.key) || c7.l_2.J0(eventId)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        app.learning2.LocalTestStore.withDatabase(context, new app.playback.SwitchingCallback(12, this.key, eventId)::invoke);
                    }
                }
                return e6.l_2.a;
            case 1:
                this.viewModel.database.removePendingEvent(this.key, this.event.eventId);
                return e6.l_2.a;
            default:
                this.viewModel.database.removePendingEvent(this.key, this.event.eventId);
                return e6.l_2.a;
        }
    }
}
