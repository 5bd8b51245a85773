/*
 * A click listener whose variant, fixed at construction, picks the action; any variant other than
 * 2 ignores the click.
 */
package extensions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.simplemobiletools.keyboard.R;

/**
 * Row click handlers; variant 2 shares the app's store link.
 */
public final class ShareListener implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public ShareListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 2) {
            // The shared text is the store page address ending in this app's package name, and
            // createChooser lets the user pick the receiving app under the settings_share_app
            // title.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
            this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.settings_share_app)));
        }
    }
}
