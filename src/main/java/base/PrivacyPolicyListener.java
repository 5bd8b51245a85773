/*
 * Click handler switched on a variant number. Variant 0 reads the privacy URL from the premium
 * helper's configuration and opens it in a viewer app; other variants do nothing.
 */
package base;

import android.app.Activity;
import android.view.View;

import billing.LinkLauncher;

import config.ConfigKeys;

import premiumhelper.PremiumHelper;

/**
 * Row click handlers; variant 0 opens the privacy policy.
 */
public final class PrivacyPolicyListener implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public PrivacyPolicyListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 0) {
            LinkLauncher.open(this.activity, PremiumHelper.getInstance().configuration.get(ConfigKeys.PRIVACY_URL));
        }
    }
}
