package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.feihai.manfen.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// The sync jobs after a real login through MainActivity against the local backend: the records kept offline go up
// on their own once the network comes back, or with 我的's 同步.
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View root;
    private MainActivity activity;

    private AssessmentViewModel logIn() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
        return new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
    }

    // Automatic sync: a local test queued while offline goes to the server when the model's network callback
    // sees a validated network again, with nothing clicked; the outbox is empty afterwards.
    @Test
    public void aRegainedNetworkSyncsTheQueuedRecords() throws Exception {
        AssessmentViewModel viewModel = logIn();
        String owner = viewModel.currentUserId();
        viewModel.database.enqueue(AssessmentViewModel.toPendingEvent(new app.learning2.LocalTestResult("local-test-2", "Unit 2 自测", "七年级英语上册",
                null, null, null, "spelling", "拼写", 2, 2, 40, System.currentTimeMillis(), owner, "pending", java.util.Collections.singletonList(
                        new app.learning2.LocalTestAnswerDetail("world", "世界", "world", "world", null, true))), owner));
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkStateCallback callback = (NetworkStateCallback) shadowOf(connectivity).getNetworkCallbacks().stream()
                .filter(it -> it instanceof NetworkStateCallback && ((NetworkStateCallback) it).viewModel == viewModel).findFirst().get();
        callback.onLost(ShadowNetwork.newInstance(1));
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(2), validated);
        await(() -> viewModel.database.pendingEvents(owner).isEmpty());
        assertTrue(viewModel.cloudReachable);
        String token = viewModel.accessToken();
        List<?> records = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.api.getActivityRecords(token, c));
        assertEquals(1, records.size());
        assertEquals("local-test-2", ((app.learning2.LearningActivityDto) records.get(0)).getActivityId());
    }

    // Manual sync: of two queued records the server takes the first and refuses the second (more right answers
    // than questions); the refused one stays queued, 我的 tells both counts and the sync card's button offers 重新同步.
    @Test
    public void aRefusedRecordStaysQueuedAndTheSyncTellsTheCounts() throws Exception {
        AssessmentViewModel viewModel = logIn();
        String owner = viewModel.currentUserId();
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "同步") != null && viewModel.syncStatus() != SyncState.Syncing);
        for (int correct = 1; correct <= 3; correct += 2) {
            viewModel.database.enqueue(AssessmentViewModel.toPendingEvent(new app.learning2.LocalTestResult("local-test-" + correct, "Unit 1 自测",
                    "七年级英语上册", null, null, null, "spelling", "拼写", correct, 2, 40, System.currentTimeMillis(), owner, "pending",
                    java.util.Collections.emptyList()), owner));
        }
        clickable(root, "同步").performClick();
        await(() -> shows(root, "已同步 1 条，1 条未同步，已保留在本机"));
        assertEquals(SyncState.PartialFailure, viewModel.syncStatus());
        assertNotNull(clickable(root, "重新同步"));
        assertEquals(1, viewModel.database.pendingEvents(owner).size());
    }
}
