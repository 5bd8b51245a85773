package extensions;

import android.app.Activity;
import android.view.View;

import billing.SupportMailer;

import config.ConfigKeys;
import config.Configuration;

import premiumhelper.PremiumHelper;

/**
 * Row click handlers; variant 1 writes a mail to customer support, to the VIP address for premium users.
 */
public final class CustomerSupportListener implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public CustomerSupportListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 1) {
            Configuration configuration = PremiumHelper.getInstance().configuration;
            SupportMailer.send(this.activity, configuration.get(ConfigKeys.SUPPORT_EMAIL), configuration.get(ConfigKeys.SUPPORT_EMAIL_VIP));
        }
    }
}
