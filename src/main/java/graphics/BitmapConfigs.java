/*
 * Maps an integer format code to a Bitmap.Config for Api26Bitmaps.create.
 */
package graphics;

import android.graphics.Bitmap;

public final class BitmapConfigs {
    /** 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE; anything else ARGB_8888. */
    public static Bitmap.Config toBitmapConfig(int format) {
        switch (format) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            // Code 0 and any unknown value, such as -1 or 7, fall back to ARGB_8888 instead of
            // failing.
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
