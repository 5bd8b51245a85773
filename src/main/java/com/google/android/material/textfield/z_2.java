package com.google.android.material.textfield;

import android.app.Activity;
import android.view.View;

import ads.ConsentManager;

/**
 * Row click handlers; variant 2 is the personalized-ads row: it asks the consent service again,
 * so the user can give or change the ads consent.
 */
public final class z_2 implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public z_2(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 2) {
            new ConsentManager(new lb.c_2()).request(this.activity, null);
        }
    }
}
