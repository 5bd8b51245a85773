/*
 * Opens the app's own store listing on click, but only for variant 2; every other variant does
 * nothing.
 */
package actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.content.ActivityNotFoundException;

/**
 * Row click handlers; variant 2 rates the app: its store page, in the store app or else on the web.
 */
public final class RateAppListener implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public RateAppListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 2) {
            // The package name is the id query in both the market and the web URI.
            String id = this.activity.getPackageName();
            try {
                // When no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException, which sends control to the https store page.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
        }
    }
}
