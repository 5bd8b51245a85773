/*
 * Starts the settings activity under Robolectric with native graphics and idles the main looper.
 * It then re-measures and lays out the decor view at a height that fits the whole scrolling
 * content, draws it into an ARGB_8888 bitmap and writes that as a PNG. The last assertion only
 * checks that the written file is larger than 1000 bytes.
 */
package com.simplemobiletools.keyboard.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the settings screen and draws all of it to target/settings.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreenshotTest {
    @Test
    public void savesPng() throws Exception {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.getWindow().getDecorView();
        // Lay the window out tall enough for every row, so the picture shows the whole screen.
        int height = v.getHeight() - a.getBinding().settingsNestedScrollview.getHeight() + a.getBinding().settingsHolder.getHeight();
        // EXACTLY specs force this size: a 1000 px window whose scroll view shows 800 px of a 1500
        // px holder is laid out 1700 px tall.
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getWidth(), height);
        v.jumpDrawablesToCurrentState();
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        File png = new File("target/settings.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 1000);
    }
}
