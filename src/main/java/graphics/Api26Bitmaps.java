package graphics;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidColorSpace_androidKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class Api26Bitmaps {
    /** A bitmap in the given format and color space (API 26 and later). */
    public static Bitmap create(int width, int height, int format, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, BitmapConfigs.toBitmapConfig(format), hasAlpha,
                AndroidColorSpace_androidKt.toAndroidColorSpace(colorSpace));
    }
}
