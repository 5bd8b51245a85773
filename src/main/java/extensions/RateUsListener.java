package extensions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.ConfigKeys;
import config.Configuration;

import premium.PremiumUtils;
import premiumhelper.PremiumHelper;

/**
 * Row click handlers; variant 1 writes a mail to customer support, to the VIP address for premium users.
 */
public final class RateUsListener implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public RateUsListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 1) {
            Configuration configuration = PremiumHelper.getInstance().configuration;
            String address = configuration.get(PremiumUtils.isPremium() ? ConfigKeys.SUPPORT_EMAIL_VIP : ConfigKeys.SUPPORT_EMAIL);
            this.activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
        }
    }
}
