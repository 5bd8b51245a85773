/*
 * Reads three string attributes from the preference's XML once, at construction, into public
 * fields. It then registers a click listener built from this preference and the context, so the
 * values must be read before that listener is created.
 */
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.applovin.exoplayer2.a.f_2;
import com.simplemobiletools.keyboard.R;

/** A row that opens the premium settings screen with the values set on it in XML. */
public class OpenSettingsPreference extends Preference {
    public String primaryValue;
    public String secondaryValue;
    public String customValue;

    public OpenSettingsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An attribute missing from the XML leaves its field null. recycle must come after the
        // last read, because the TypedArray cannot be read once it is recycled.
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.OpenSettingsPreference);
        primaryValue = values.getString(R.styleable.OpenSettingsPreference_primaryValue);
        secondaryValue = values.getString(R.styleable.OpenSettingsPreference_secondaryValue);
        customValue = values.getString(R.styleable.OpenSettingsPreference_customValue);
        values.recycle();
        setOnPreferenceClickListener(new f_2(this, 1, context));
    }
}
