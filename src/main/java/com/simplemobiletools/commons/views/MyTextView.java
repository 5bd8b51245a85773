/*
 * An AppCompat text view that setColors recolors: body text takes textColor and links take
 * accentColor.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setColors(int textColor, int accentColor, int backgroundColor) {
        setTextColor(textColor);
        setLinkTextColor(accentColor);
    }
}
