/*
 * Keeps the view model's reachability fields in step with network callbacks: capability changes
 * set cloudReachable from the validated capability, loss clears it, and both append to
 * connectivityLog. A false-to-true change also calls onConnectivityRestored and passes a new
 * RoundLoadTask to e7.b0_2.u.
 */
package app.practice;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final AssessmentViewModel viewModel;

    public NetworkStateCallback(AssessmentViewModel assessmentViewModel) {
        this.viewModel = assessmentViewModel;
    }

    @Override
    public final void onAvailable(Network network) {
        network.getClass();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        boolean validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // regained must be computed before cloudReachable is overwritten; computed after, it would
        // always be false and restoration would never run.
        boolean regained = validated && !this.viewModel.cloudReachable;
        this.viewModel.cloudReachable = validated;
        if (!validated) {
            // This class only sets wasOffline, never clears it, so it records that some drop
            // happened.
            this.viewModel.wasOffline = true;
        }
        this.viewModel.connectivityLog.record(SystemClock.elapsedRealtime(), validated);
        if (regained) {
            AssessmentViewModel model = this.viewModel;
            model.onConnectivityRestored();
            e7.b0_2.u(androidx.lifecycle.o0_2.g(model), null, null, new RoundLoadTask(true, model, null), 3);
        }
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        this.viewModel.cloudReachable = false;
        this.viewModel.wasOffline = true;
        this.viewModel.connectivityLog.record(SystemClock.elapsedRealtime(), false);
    }
}
