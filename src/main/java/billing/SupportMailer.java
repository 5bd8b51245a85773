package billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import premium.PremiumUtils;

/** Writes a mail to customer support: premium users reach the alternate (VIP) address when there is one. */
public final class SupportMailer {
    public static void send(Activity activity, String email, String alternateEmail) {
        String address = PremiumUtils.isPremium() && alternateEmail != null ? alternateEmail : email;
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }
}
