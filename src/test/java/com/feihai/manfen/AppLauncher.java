package com.feihai.manfen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.practice.BackendRule;
import app.practice.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the local backend and drives it from standard input, one
 * command a line: click TEXT (or a picture's description), type [#N] TEXT (into the focused field, or the N-th), enter (the
 * focused field's keyboard action), tick (the first unchecked check box), back, restart (the app closed and started again),
 * grant (the microphone and notifications, as a user allows them), scroll (each shown list a page down), wait [MS], png FILE,
 * screen, quit. After each command it
 * prints the screen as text, and the latest toast shown since. The looper's clock and frames move on with real time while it
 * waits. The device signs the package, plays each file for a second and records from a microphone (app.practice.Device).
 * The activity is MainActivity unless -Dlauncher.activity names another.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {Device.ChainedMediaPlayer.class, Device.Microphone.class})
    public static class Session {
        // the local backend, and the device on Wi-Fi, as for the tests
        @Rule
        public final BackendRule backend = new BackendRule();
        private Activity activity;
        private org.robolectric.android.controller.ActivityController<? extends Activity> controller;
        private int toasts;
        private Object answered;

        @Test
        public void run() throws Exception {
            // The device has room for courses (about 2 GB free; Robolectric reports 0 bytes by default).
            org.robolectric.shadows.ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
            Device.sign(RuntimeEnvironment.getApplication());
            Device.playsFor(1000);
            // frames come as the clock moves on, not with each idle (which would run a countdown's frames to its end at once)
            ShadowChoreographer.setPaused(true);
            String name = System.getProperty("launcher.activity", "com.feihai.manfen.MainActivity");
            controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup();
            activity = controller.get();
            // its network validated, as a device's is: sync passes (a device round's) reach the backend
            backend.validateNetwork(activity);
            settle(500);
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String command = line.split("\\s+", 2)[0];
                String rest = line.length() > command.length() ? line.substring(command.length()).trim() : "";
                if (command.equals("quit")) break;
                run(command, rest);
                settle(300);
                print();
            }
        }

        private void run(String command, String rest) throws Exception {
            switch (command) {
                case "click": {
                    View view = find(rest);
                    while (view != null && !view.hasOnClickListeners()) {
                        view = view.getParent() instanceof View ? (View) view.getParent() : null;
                    }
                    if (view == null) System.out.println("no clickable text: " + rest);
                    else if (!view.isEnabled()) System.out.println("disabled: " + rest);
                    else view.performClick();
                    return;
                }
                case "type": {
                    List<EditText> fields = new ArrayList<>();
                    for (View view : views(top(), new ArrayList<>())) {
                        if (view instanceof EditText && view.isShown()) fields.add((EditText) view);
                    }
                    EditText field = null;
                    if (rest.startsWith("#")) {
                        String[] parts = rest.split("\\s+", 2);
                        int index = Integer.parseInt(parts[0].substring(1)) - 1;
                        if (index >= 0 && index < fields.size()) field = fields.get(index);
                        rest = parts.length > 1 ? parts[1] : "";
                    } else {
                        for (EditText candidate : fields) if (candidate.hasFocus()) field = candidate;
                        if (field == null && !fields.isEmpty()) field = fields.get(0);
                    }
                    if (field == null) System.out.println("no field");
                    else {
                        field.requestFocus();
                        field.setText(rest);
                    }
                    return;
                }
                case "enter": {
                    EditText field = null;
                    for (View view : views(top(), new ArrayList<>())) {
                        if (view instanceof EditText && view.isShown() && view.hasFocus()) field = (EditText) view;
                    }
                    if (field == null) System.out.println("no field");
                    else field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                    return;
                }
                case "back":
                    activity.onBackPressed();
                    if (activity.isFinishing()) System.out.println("finished");
                    return;
                case "restart":
                    // the app closed and started again; its data and the backend stay
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(activity.getClass()).setup();
                    activity = controller.get();
                    backend.validateNetwork(activity);
                    return;
                case "grant": {
                    String[] granted = {Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS};
                    shadowOf(activity.getApplication()).grantPermissions(granted);
                    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                    if (request != null && request != answered) {
                        answered = request;
                        int[] results = new int[request.requestedPermissions.length];
                        for (int i = 0; i < results.length; i++) {
                            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
                        }
                        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                    }
                    return;
                }
                case "wait":
                    settle(rest.isEmpty() ? 1000 : Long.parseLong(rest));
                    return;
                case "png": {
                    View decor = activity.getWindow().getDecorView();
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                            Bitmap.Config.ARGB_8888);
                    decor.draw(new Canvas(bitmap));
                    File file = new File(rest.isEmpty() ? "screen.png" : rest);
                    if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("saved " + file.getAbsolutePath());
                    return;
                }
                case "tick": {
                    for (View view : views(top(), new ArrayList<>())) {
                        if (view instanceof android.widget.CompoundButton && view.isShown()
                                && !((android.widget.CompoundButton) view).isChecked()) {
                            view.performClick();
                            return;
                        }
                    }
                    System.out.println("no unchecked box");
                    return;
                }
                case "scroll":
                    for (View view : views(top(), new ArrayList<>())) {
                        if (view instanceof android.widget.ScrollView && view.isShown()) ((android.widget.ScrollView) view).pageScroll(View.FOCUS_DOWN);
                    }
                    return;
                case "screen":
                    return;
                default:
                    System.out.println("commands: click TEXT, type [#N] TEXT, enter, tick, back, restart, grant, scroll, wait [MS], png FILE, screen, quit");
            }
        }

        private View root() {
            return activity.findViewById(android.R.id.content);
        }

        // The top layer: an open dialog or sheet (laid over the content) covers what is below it.
        private View top() {
            ViewGroup content = activity.findViewById(android.R.id.content);
            return content.getChildAt(content.getChildCount() - 1);
        }

        // A shown text, else a picture of that description (the profile's 头像), else a text holding it.
        private View find(String text) {
            View partial = null, described = null;
            for (View view : views(top(), new ArrayList<>())) {
                if (!view.isShown()) continue;
                if (described == null && text.contentEquals(String.valueOf(view.getContentDescription()))) described = view;
                if (!(view instanceof TextView)) continue;
                String shown = ((TextView) view).getText().toString();
                if (shown.equals(text)) return view;
                if (partial == null && shown.contains(text)) partial = view;
            }
            return described != null ? described : partial;
        }

        private static List<View> views(View view, List<View> out) {
            if (view == null) return out;
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
            }
            return out;
        }

        // Lets the main looper and the app's background work run for about the given time, its clock and frames moving on
        // with it.
        private static void settle(long millis) throws InterruptedException {
            long last = System.currentTimeMillis();
            long end = last + millis;
            shadowOf(Looper.getMainLooper()).idle();
            do {
                Thread.sleep(20);
                long now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
                last = now;
            } while (last < end);
        }


        private void print() {
            StringBuilder out = new StringBuilder("---- screen ----\n");
            for (View view : views(root(), new ArrayList<>())) {
                if (!(view instanceof TextView) || !view.isShown()) continue;
                TextView text = (TextView) view;
                if (text instanceof EditText) {
                    String value = text.getText().toString();
                    CharSequence hint = text.getHint();
                    out.append("[").append(value.isEmpty() && hint != null ? hint + "…" : value).append("]\n");
                } else if (text.getText().length() > 0) {
                    View clickable = text;
                    while (clickable != null && !clickable.hasOnClickListeners()) {
                        clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
                    }
                    out.append(clickable != null ? "* " : "").append(text.getText()).append('\n');
                }
            }
            if (ShadowToast.shownToastCount() != toasts) {
                toasts = ShadowToast.shownToastCount();
                out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            }
            System.out.print(out.append("----\n"));
            System.out.flush();
        }
    }
}
