package com.feihai.manfen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import keystore.MemoryKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityStartTest {
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    // The start shows the splash (CourseDownloadPanel's, its picture, the splash art, in the middle of the window)
    // while the start-up restores the saved session, then the login gate, none being saved.
    @Test
    public void theAppStartsOnTheSplashThenTheLoginGateBehindTheUpdateCheck() throws Exception {
        MemoryKeyStoreProvider.install();
        org.robolectric.android.controller.ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).create();
        List<String> shown = new ArrayList<>();
        texts(start.get().findViewById(android.R.id.content), shown);
        assertTrue(shown.toString(), shown.contains("正在准备你的学习空间") && shown.contains("智能英语学习") && !shown.contains("登录"));
        View window = start.get().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        assertEquals(BitmapFactory.decodeResource(start.get().getResources(), R.drawable.splash_art).getPixel(48, 48), bitmap.getPixel(240, 400));
        start.start().resume().visible();
        for (int i = 0; i < 500 && !shown.contains("登录"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            texts(start.get().findViewById(android.R.id.content), shown);
        }
        assertTrue(shown.toString(), shown.contains("登录") && !shown.contains("正在准备你的学习空间"));
    }
}
