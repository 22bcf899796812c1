/*
 * Wraps one AudioRecord in a final field so it can be passed as a single value.
 */
package app.practice;

import android.media.AudioRecord;

public final class AudioRecordHolder {
    public final AudioRecord audioRecord;

    public AudioRecordHolder(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }
}
