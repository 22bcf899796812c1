package com.feihai.manfen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import keystore.MemoryKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.LocalBackend;

/**
 * Runs the app under Robolectric against the local backend and drives it from standard input, one
 * command a line: click TEXT, type [#N] TEXT (into the focused field, or the N-th), tick (the first unchecked check box), back,
 * wait [MS], png FILE, screen, quit. After each command it prints the screen as text. The
 * activity is MainActivity unless -Dlauncher.activity names another.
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
    public static class Session {
        private Activity activity;

        @Test
        public void run() throws Exception {
            LocalBackend backend = new LocalBackend();
            MemoryKeyStoreProvider.install();
            // The device has room for courses (about 2 GB free; Robolectric reports 0 bytes by default).
            org.robolectric.shadows.ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
            System.setProperty("manfen.api.base", backend.start());
            try {
                String name = System.getProperty("launcher.activity", "com.feihai.manfen.MainActivity");
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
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
            } finally {
                System.clearProperty("manfen.api.base");
                backend.stop();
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
                    else view.performClick();
                    return;
                }
                case "type": {
                    List<EditText> fields = new ArrayList<>();
                    for (View view : views(root(), new ArrayList<>())) {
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
                case "back":
                    activity.onBackPressed();
                    return;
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
                    for (View view : views(root(), new ArrayList<>())) {
                        if (view instanceof android.widget.CompoundButton && view.isShown()
                                && !((android.widget.CompoundButton) view).isChecked()) {
                            view.performClick();
                            return;
                        }
                    }
                    System.out.println("no unchecked box");
                    return;
                }
                case "screen":
                    return;
                default:
                    System.out.println("commands: click TEXT, type [#N] TEXT, tick, back, wait [MS], png FILE, screen, quit");
            }
        }

        private View root() {
            return activity.findViewById(android.R.id.content);
        }

        private View find(String text) {
            View partial = null;
            for (View view : views(root(), new ArrayList<>())) {
                if (!(view instanceof TextView) || !view.isShown()) continue;
                String shown = ((TextView) view).getText().toString();
                if (shown.equals(text)) return view;
                if (partial == null && shown.contains(text)) partial = view;
            }
            return partial;
        }

        private static List<View> views(View view, List<View> out) {
            if (view == null) return out;
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
            }
            return out;
        }

        // Lets the main looper and the app's background work run for about the given time.
        private static void settle(long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }

        private int toasts;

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
            // a toast shown since the last print (the app's messages, such as a refused start)
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                out.append("toast: ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append('\n');
            }
            System.out.print(out.append("----\n"));
            System.out.flush();
        }
    }
}
