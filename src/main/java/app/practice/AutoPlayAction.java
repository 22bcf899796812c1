/*
 * Callback that first switches playback off and then does one of two things. If the word list is
 * empty it posts a fixed message; otherwise it moves the shared index to the configured start
 * position. In both cases it returns the shared unit value.
 */
package app.practice;

import java.util.ArrayList;

public final class AutoPlayAction implements t6.a_2 {
    public final ArrayList words;
    public final int startIndex;
    public final s0.u0_2 playing;
    public final s0.u0_2 message;
    public final s0.u0_2 index;

    public AutoPlayAction(ArrayList words, int startIndex, s0.u0_2 playing, s0.u0_2 message, s0.u0_2 index) {
        this.words = words;
        this.startIndex = startIndex;
        this.playing = playing;
        this.message = message;
        this.index = index;
    }

    @Override
    public final Object a() {
        // Playback is switched off in both branches. An empty list therefore leaves playing false,
        // sets only the message and leaves the index unchanged.
        playing.setValue(Boolean.FALSE);
        if (words.isEmpty()) {
            message.setValue("\u6682\u65e0\u53ef\u81ea\u52a8\u64ad\u653e\u7684\u5df2\u5b66\u5355\u8bcd");
        } else {
            index.setValue(Integer.valueOf(startIndex));
        }
        return e6.l_2.a;
    }
}
