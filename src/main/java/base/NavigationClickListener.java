/*
 * Click handler for the toolbar navigation icon that forwards to onBackPressed, so any back
 * handling the activity overrides applies here too.
 */
package base;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar arrow: the same as pressing back.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    public NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
