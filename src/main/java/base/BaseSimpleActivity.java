/*
 * Shared activity base that can force English resources, paints the theme background onto given
 * containers, and raises a toolbar while content is scrolled. The locale is swapped in
 * attachBaseContext, before the activity reads any resources, so a change of the preference takes
 * effect only when the activity is created or recreated.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import config.AppConfig;

import java.util.Locale;

import utils.ThemeUtils;

/**
 * Base of the app's screens: English texts when the user asked for them, the background color on
 * the content, and a toolbar that lifts once the content scrolls under it.
 */
public class BaseSimpleActivity extends AppCompatActivity {
    public boolean isMaterialActivity;

    @Override
    protected void attachBaseContext(Context newBase) {
        if (AppConfig.getConfig(newBase).prefs.getBoolean("use_english", false)) {
            // Copying the current configuration keeps every other setting, such as density or
            // night mode, and changes only the locale.
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(Locale.ENGLISH);
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(newBase);
    }

    public void updateMaterialActivityViews(CoordinatorLayout mainCoordinatorLayout, View nestedView, boolean useTransparentNavigation) {
        int backgroundColor = ThemeUtils.getBackgroundColor(this);
        mainCoordinatorLayout.setBackgroundColor(backgroundColor);
        nestedView.setBackgroundColor(backgroundColor);
    }

    public void setupMaterialScrollListener(NestedScrollView scrollingView, MaterialToolbar toolbar) {
        // 4dp converted to pixels; for example, a density of 2.75 gives 11px of elevation, and
        // scrolling back to the top sets it to 0.
        float elevation = 4 * getResources().getDisplayMetrics().density;
        scrollingView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                toolbar.setElevation(scrollY > 0 ? elevation : 0f));
    }
}
