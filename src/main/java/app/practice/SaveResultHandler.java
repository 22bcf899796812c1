/*
 * Reacts to the boxed outcome of a recording controller step, with stage choosing the reaction.
 * Each branch reads the outcome from boxed.d and tests it with e6.h_2.a for a Throwable and with
 * instanceof e6.g_2. It then updates messages, sequence, record state or sync scheduling on the
 * controller. Most updates are skipped once the controller is stopped, and every branch returns
 * the unit value.
 */
package app.practice;

public final class SaveResultHandler implements t6.l_2 {
    public final int stage;
    public final RecordingController recorder;

    public SaveResultHandler(RecordingController recorder, int stage) {
        this.stage = stage;
        this.recorder = recorder;
    }

    @Override
    public final Object g(Object t) {
        int stage = this.stage;
        e6.h_2 boxed = (e6.h_2) t;
        switch (stage) {
            case 0: {
                Object res = boxed.d;
                Throwable exception = e6.h_2.a(res);
                RecordingController c = this.recorder;
                // A Throwable outcome shows the storage message while running. Any outcome that is
                // not an e6.g_2 schedules a sync with true, even if the controller stopped.
                if (exception != null && !c.stopped) {
                    c.setMessage("\u6682\u505c\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5269\u4f59\u5b58\u50a8\u7a7a\u95f4\u3002");
                }
                if (!(res instanceof e6.g_2)) {
                    c.scheduleSync(true);
                }
                break;
            }
            case 1: {
                Object nextRes = boxed.d;
                RecordingController c = this.recorder;
                if (!(nextRes instanceof e6.g_2)) {
                    if (!c.stopped) {
                        // Bumping sequence before resetting result and state moves the controller
                        // to a new demonstration gate, and then playback starts.
                        c.sequence++;
                        c.setResult(null);
                        c.setRecordState(new SentenceDemonstrationGate());
                        c.startPlayback();
                    }
                }
                if (e6.h_2.a(nextRes) != null && !c.stopped) {
                    c.scheduleSync(true);
                    c.setMessage("\u4e0a\u6b21\u7ec3\u4e60\u5df2\u4fdd\u5b58\uff0c\u8bf7\u7a0d\u540e\u5f00\u59cb\u65b0\u4e00\u904d\u3002");
                }
                break;
            }
            case 2: {
                Object savedRes = boxed.d;
                RecordingController c = this.recorder;
                if (!(savedRes instanceof e6.g_2)) {
                    // Here an outcome that is not an e6.g_2 is a Boolean; true also schedules a
                    // sync, while false only resets the controller.
                    boolean last = (Boolean) savedRes;
                    if (!c.stopped) {
                        c.sequence++;
                        c.setResult(null);
                        c.setRecordState(new SentenceDemonstrationGate());
                        if (last) {
                            c.scheduleSync(true);
                        }
                    }
                }
                if (e6.h_2.a(savedRes) != null && !c.stopped) {
                    // The failure message depends on whether the host's UI state is still awaiting
                    // a recording.
                    c.setMessage(c.host.uiState().awaitingRecording
                            ? "\u5148\u5b8c\u6210\u672c\u53e5\u5f55\u97f3\uff0c\u518d\u7ee7\u7eed\u4e0b\u4e00\u53e5\u3002"
                            : "\u7ec3\u4e60\u6682\u672a\u4fdd\u5b58\uff0c\u5df2\u6682\u505c\uff1b\u539f\u5f55\u97f3\u548c\u7ec3\u4e60\u8bb0\u5f55\u5df2\u4fdd\u7559\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
                }
                break;
            }
            case 3: {
                Object audioRes = boxed.d;
                RecordingController c = this.recorder;
                if (!c.stopped) {
                    // While the controller runs, a message is always set; which fixed text appears
                    // depends on whether the outcome is an e6.g_2.
                    c.setMessage(!(audioRes instanceof e6.g_2)
                            ? "\u5f55\u97f3\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5b58\u50a8\u7a7a\u95f4\u540e\u91cd\u5f55\u3002"
                            : "\u5f55\u97f3\u4fdd\u5b58\u72b6\u6001\u9700\u6838\u5bf9\uff0c\u6587\u4ef6\u5df2\u4fdd\u7559\uff1b\u8bf7\u52ff\u6e05\u9664\u5e94\u7528\u6570\u636e\u3002");
                }
                break;
            }
            case 4: {
                // This message is shown even after the controller stopped.
                if (e6.h_2.a(boxed.d) != null) {
                    this.recorder.setMessage("\u5f55\u97f3\u8d44\u6e90\u6536\u5c3e\u5c1a\u672a\u786e\u8ba4\uff0c\u539f\u7ec3\u4e60\u8bb0\u5f55\u4ecd\u4fdd\u7559\u5728\u672c\u673a\u3002");
                }
                break;
            }
            default: {
                RecordingController c = this.recorder;
                // paused is cleared for every outcome before anything else.
                c.paused = false;
                AudioEngine host = c.host;
                Object loopSaveRes = boxed.d;
                if (e6.h_2.a(loopSaveRes) != null && !c.stopped) {
                    // On failure the controller cancels and clears its work and marks itself
                    // inactive before showing the message.
                    c.cancelAndClear();
                    c.active = false;
                    c.setMessage("\u672c\u6b21\u8ddf\u8bfb\u6682\u65f6\u65e0\u6cd5\u4fdd\u5b58\uff0c\u5df2\u6682\u505c\uff0c\u8bf7\u8fd4\u56de\u8bfe\u7a0b\u540e\u91cd\u8bd5\u3002");
                }
                if (!(loopSaveRes instanceof e6.g_2)) {
                    // A sync with false is scheduled only when the host is open, still awaiting a
                    // recording and remaining is above zero; with remaining 0 no sync follows.
                    if (!c.stopped && !host.isClosed() && host.uiState().awaitingRecording && host.uiState().remaining > 0) {
                        c.scheduleSync(false);
                    }
                }
                break;
            }
        }
        return e6.l_2.a;
    }
}
