/*
 * Runs one owner-scoped storage task for a view model, chosen by kind. Kind 0 lists offline
 * authorizations, and kind 1 records a read-only owner in session preferences. Kind 2 turns
 * locally stored test results into pending events, enqueues them and then loads content. Kind 3
 * lists pending events, and any other kind calls ProtocolUtil.loadForOwner. Each branch takes its
 * stores from the view model and uses ownerId as the key.
 */
package app.practice;

import android.content.Context;
import app.learning2.EncryptedLocalStore;
import app.learning2.LocalTestResult;
import app.learning2.LocalTestStore;
import app.learning2.OfflineCourseDatabase;
import app.learning2.PendingEvent;
import app.learning3.ProtocolUtil;

import java.util.ArrayList;

public final class ViewModelLoader implements t6.a_2 {
   public final int kind;
   public final AssessmentViewModel viewModel;
   public final String ownerId;

   public ViewModelLoader(AssessmentViewModel viewModel, String ownerId, int kind) {
      super();
      this.kind = kind;
      this.viewModel = viewModel;
      this.ownerId = ownerId;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0 -> {
            AssessmentViewModel viewModel = this.viewModel;
            String ownerId = this.ownerId;
            OfflineCourseDatabase database = viewModel.offlineDatabase;
            // The getClass calls throw on a null database or owner before any work starts.
            database.getClass();
            ownerId.getClass();
            return f6.m_2.i1(database.listAuthorizations(ownerId));
         }
         case 1 -> {
            AssessmentViewModel viewModel = this.viewModel;
            String ownerId = this.ownerId;
            EncryptedLocalStore store = viewModel.localStore;
            store.getClass();
            ownerId.getClass();
            if (!c7.l_2.J0(ownerId)) {
               // One editor both stores the encrypted owner and removes cached_bootstrap, and
               // commit writes synchronously, returning false if the write fails.
               boolean saved = store.sessionPrefs.edit().putString("campus-read-only-owner", EncryptedLocalStore.encrypt(ownerId)).remove("cached_bootstrap").commit();
               if (saved) {
                  return e6.l_2.a;
               }

               // A failed commit goes to androidx.lifecycle.t0_2.t, and an owner for which
               // c7.l_2.J0 is true goes to androidx.lifecycle.t0_2.o; null is returned only if
               // those calls return.
               androidx.lifecycle.t0_2.t("Check failed.");
            } else {
               androidx.lifecycle.t0_2.o("Failed requirement.");
            }

            return null;
         }
         case 2 -> {
            AssessmentViewModel viewModel = this.viewModel;
            String ownerId = this.ownerId;
            LocalTestStore store = LocalTestStore.INSTANCE;
            Context context = viewModel.appContext;
            context.getClass();
            Iterable results;
            // Only the read of results holds the LocalTestStore lock; conversion and enqueueing
            // run after it is released.
            synchronized (store) {
               ownerId.getClass();
               results = LocalTestStore.readResults(context, new p0.p0_2(ownerId, 10));
            }
            ArrayList events = new ArrayList<>(f6.n_2.x0(results));

            for (LocalTestResult result : (Iterable<LocalTestResult>) results) {
               events.add(AssessmentViewModel.toPendingEvent(result, ownerId));
            }

            OfflineCourseDatabase database = viewModel.offlineDatabase;

            // Every converted event is enqueued before loadContent(ownerId) is called.
            for (Object event : events) {
               database.enqueue((PendingEvent) event);
            }

            return viewModel.loadContent(ownerId);
         }
         case 3 -> {
            AssessmentViewModel viewModel = this.viewModel;
            String ownerId = this.ownerId;
            return viewModel.offlineDatabase.pendingEvents(ownerId);
         }
         default -> {
            AssessmentViewModel viewModel = this.viewModel;
            String ownerId = this.ownerId;
            OfflineCourseDatabase database = viewModel.offlineDatabase;
            database.getClass();
            ownerId.getClass();
            return ProtocolUtil.loadForOwner(database, ownerId, true);
         }
      }
   }
}
