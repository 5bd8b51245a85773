/*
 * Reads the email and alternateEmail attributes from the XML at construction, then registers a
 * click listener built from the context and this preference.
 */
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.applovin.exoplayer2.a.h_2;
import com.simplemobiletools.keyboard.R;

/** A row that mails customer support; premium users write to the alternate address. */
public class PremiumSupportPreference extends Preference {
    public String email;
    public String alternateEmail;

    public PremiumSupportPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An attribute missing from the XML leaves its field null. recycle comes last, because the
        // array cannot be read after it.
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.PremiumSupportPreference);
        email = values.getString(R.styleable.PremiumSupportPreference_email);
        alternateEmail = values.getString(R.styleable.PremiumSupportPreference_alternateEmail);
        values.recycle();
        setOnPreferenceClickListener(new h_2(context, this));
    }
}
