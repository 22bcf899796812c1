package app.practice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

// What a device gives the app and Robolectric lacks, for the tests and the launcher alike: a signer of the installed
// package, a length for each file played, the chained player started as the first completes, and a microphone that
// writes what it hears.
public final class Device {
    public static final Signature SIGNER = new Signature(new byte[] {1, 2, 3});

    private Device() {
    }

    // The installed package signed by SIGNER, as a device's package manager reports it.
    public static PackageInfo sign(Application app) {
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signingInfo = new SigningInfo();
        shadowOf(installed.signingInfo).setSignatures(new Signature[] {SIGNER});
        return installed;
    }

    // Each file played lasts ms, then completes.
    public static void playsFor(int ms) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    // Robolectric's MediaPlayer leaves setNextMediaPlayer without effect; here the chained player starts as the first
    // completes, as on a device (a word's second play goes through it).
    @Implements(MediaPlayer.class)
    public static class ChainedMediaPlayer extends ShadowMediaPlayer {
        private MediaPlayer next;

        @Implementation
        protected void setNextMediaPlayer(MediaPlayer next) {
            this.next = next;
        }

        @Override
        public void invokeCompletionListener() {
            if (next != null) next.start();
            super.invokeCompletionListener();
        }
    }

    // Robolectric's MediaRecorder writes no file: this one leaves an encoded take where the app asked for it, 2 KiB for
    // each second recorded (about 1 KiB a spoken word, as the server's scorer reckons). The tests read the take started
    // last: the clock's time at its start and, once it stopped, its file.
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        public static volatile Microphone latest;
        public volatile long started;
        public volatile java.io.File take;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
            latest = this;
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                java.nio.file.Files.write(java.nio.file.Paths.get(getOutputPath()),
                        new byte[(int) ((SystemClock.uptimeMillis() - started) * 2048 / 1000)]);
                take = new java.io.File(getOutputPath());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
