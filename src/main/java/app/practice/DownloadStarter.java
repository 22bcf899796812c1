/*
 * Launches a download job for $startUrl when g is called with a callback, but only if
 * $shouldAutoStart is set and u6.j_2.a holds for the value in $downloadRequest and $startUrl. On
 * that path it clears the request, calls d(null) on any job kept in $jobRef, bumps $requestSerial
 * and sets $activeTasks to TRUE. It then starts a StartDownloadBlock through e7.b0_2.u on $scope
 * and stores the returned job in $jobRef. Every path returns e6.l_2.a.
 */
package app.practice;

import android.content.Context;

public final class DownloadStarter implements t6.l_2 {
    public final boolean $shouldAutoStart;
    public final String $startUrl;
    public final e7.y_2 $scope;
    public final s0.u0_2 $downloadRequest;
    public final s0.u0_2 $jobRef;
    public final s0.b1_2 $requestSerial;
    public final s0.u0_2 $activeTasks;
    public final Context $context;
    public final s0.u0_2 $warningDismissedTasks;
    public final s0.u0_2 $allowMobileDownload;
    public final s0.u0_2 $pendingTask;

    public DownloadStarter(boolean shouldAutoStart, String startUrl, e7.y_2 scope, s0.u0_2 downloadRequest,
                           s0.u0_2 jobRef, s0.b1_2 requestSerial, s0.u0_2 activeTasks, Context context,
                           s0.u0_2 warningDismissedTasks, s0.u0_2 allowMobileDownload, s0.u0_2 pendingTask) {
        $shouldAutoStart = shouldAutoStart;
        $startUrl = startUrl;
        $scope = scope;
        $downloadRequest = downloadRequest;
        $jobRef = jobRef;
        $requestSerial = requestSerial;
        $activeTasks = activeTasks;
        $context = context;
        $warningDismissedTasks = warningDismissedTasks;
        $allowMobileDownload = allowMobileDownload;
        $pendingTask = pendingTask;
    }

    @Override
    public final Object g(Object obj) {
        t6.l_2 callback = (t6.l_2) obj;
        // A null callback throws NullPointerException here, before any shared state is touched.
        callback.getClass();
        if (!$shouldAutoStart) return e6.l_2.a;
        s0.u0_2 downloadRequest = $downloadRequest;
        if (!u6.j_2.a((String) downloadRequest.getValue(), $startUrl)) return e6.l_2.a;
        // The request is set to null before the job starts, so a later call finds null rather than
        // $startUrl in it.
        downloadRequest.setValue(null);
        s0.u0_2 jobRef = $jobRef;
        e7.c1_2 previousJob = (e7.c1_2) jobRef.getValue();
        if (previousJob != null) {
            previousJob.d(null);
        }
        s0.b1_2 requestSerial = $requestSerial;
        // The holder is incremented and then read back: a holder at 4 becomes 5 and serial is 5.
        // StartDownloadBlock receives both this number and the holder itself.
        requestSerial.h(requestSerial.g() + 1L);
        long serial = requestSerial.g();
        Boolean value = Boolean.TRUE;
        s0.u0_2 activeTasks = $activeTasks;
        activeTasks.setValue(value);
        StartDownloadBlock block = new StartDownloadBlock(callback, $startUrl, serial, $context, $warningDismissedTasks, $allowMobileDownload, requestSerial, activeTasks, $pendingTask, null);
        jobRef.setValue(e7.b0_2.u($scope, null, null, block, 3));
        return e6.l_2.a;
    }
}
