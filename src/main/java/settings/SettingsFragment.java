package settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import billing.LinkLauncher;

import com.applovin.exoplayer2.a.g0_2;
import com.applovin.exoplayer2.a.n0_2;
import com.applovin.exoplayer2.a.v0_2;
import com.simplemobiletools.keyboard.R;
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;

/** The rows of the premium settings screen, set up from the SettingsConfig in its arguments. */
public class SettingsFragment extends PreferenceFragmentCompat {
    public SettingsConfig config;
    public final LinkHandler linkHandler = new LinkHandler();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.ph_settings, rootKey);
        config = SettingsConfig.fromBundle(getArguments());
        PremiumSupportPreference support = findPreference("ph_support");
        if (config != null && config.primaryValue != null) {
            support.email = config.primaryValue;
            support.alternateEmail = config.secondaryValue;
        }
        findPreference("ph_premium").setOnPreferenceClickListener(new v0_2(this));
        findPreference("ph_privacy").setOnPreferenceClickListener(new n0_2(requireActivity()));
        findPreference("ph_link").setOnPreferenceClickListener(new g0_2(this));
    }

    /** Opens a link from this screen. */
    public final class LinkHandler {
        public void launch(String url) {
            LinkLauncher.open(requireActivity(), url);
        }
    }
}
