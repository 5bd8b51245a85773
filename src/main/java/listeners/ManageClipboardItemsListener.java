/*
 * A click listener whose constructor variant picks the action. Only variant 2 acts: it starts
 * ManageClipboardItemsActivity with an explicit intent from the given activity, and any other
 * variant ignores the click.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.simplemobiletools.keyboard.activities.ManageClipboardItemsActivity;

/**
 * Row click handlers; variant 2 opens the list of stored clips.
 */
public final class ManageClipboardItemsListener implements View.OnClickListener {
    public final Activity activity;
    public final int variant;

    public ManageClipboardItemsListener(Activity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 2) {
            this.activity.startActivity(new Intent(this.activity, ManageClipboardItemsActivity.class));
        }
    }
}
