/*
 * One listener class can serve several rows, and the variant given at construction picks the
 * action. Only variant 2 does anything here: it builds a package URI from the app's own name, so
 * the settings open on this app.
 */
package extensions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Row click handlers; variant 2 opens the system's language settings for this app (API 33+).
 */
public final class OpenLanguageListener implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public OpenLanguageListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 2) {
            this.activity.startActivity(new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", this.activity.getPackageName(), null)));
        }
    }
}
