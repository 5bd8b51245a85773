/*
 * A click listener whose variant picks the action. Variant 1 reads the terms URL from the
 * PremiumHelper singleton's configuration at click time and passes it to LinkLauncher, and other
 * variants do nothing.
 */
package links;

import android.app.Activity;
import android.view.View;

import billing.LinkLauncher;

import config.ConfigKeys;

import premiumhelper.PremiumHelper;

/**
 * Row click handlers; variant 1 opens the terms and conditions.
 */
public final class TermsListener implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public TermsListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 1) {
            LinkLauncher.open(this.activity, PremiumHelper.getInstance().configuration.get(ConfigKeys.TERMS_URL));
        }
    }
}
