/*
 * Opens PHSettingsActivity with optional extras and finds the SettingsFragment placed in the
 * content view. It clicks rows by calling each row's click listener directly, then reads the
 * intent the click started from the activity's shadow. The link row starts nothing on a plain
 * screen, while the open row's intent starts another PHSettingsActivity carrying the link. The
 * support, privacy and premium rows are also covered, the last with a billing client provider that
 * only records the call.
 */
package com.zipoapps.premiumhelper.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import premium.PremiumUtils;

import settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PHSettingsActivityTest {
    private static PHSettingsActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PHSettingsActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(PHSettingsActivity.class, intent).setup().get();
    }

    /** Clicks the row and returns the activity it started, or null. */
    private static Intent click(PHSettingsActivity activity, String key) {
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Preference row = fragment.findPreference(key);
        // The listener must report the click as handled; a row without a listener fails here with
        // a null pointer.
        assertTrue(row.getOnPreferenceClickListener().onPreferenceClick(row));
        // Taking the next started intent also removes it, so each click sees only what it started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openSettingsCarriesTheConfigToTheScreenAndItsLink() {
        PHSettingsActivity first = open(null);
        assertNull(click(first, "ph_link"));
        Intent started = click(first, "ph_open");
        assertEquals(PHSettingsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com", started.getStringExtra("link"));
        // Reopening with the started intent's extras gives the second screen the same
        // configuration, under which its link row opens the link.
        PHSettingsActivity second = open(started.getExtras());
        assertEquals("Settings", second.getTitle().toString());
        Intent view = click(second, "ph_link");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com", view.getDataString());
    }

    @Test
    public void supportMailGoesToTheConfiguredAddress() {
        Bundle extras = new Bundle();
        extras.putString("primary_value", "help@example.org");
        extras.putString("secondary_value", "vip@example.org");
        Intent mail = click(open(extras), "ph_support");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.org", mail.getDataString());
    }

    @Test
    public void privacyRowOpensTheConfiguredLink() {
        Intent view = click(open(null), "ph_privacy");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/privacy-policy", view.getDataString());
    }

    @Test
    public void premiumRowStartsTheBillingFlow() {
        PHSettingsActivity activity = open(null);
        boolean[] asked = {false};
        // The provider throws right after flagging the call, so no billing client is made; the
        // test only needs the flow to have asked for one.
        PremiumUtils.getHelper().getBilling().setBillingClientProvider(() -> {
            asked[0] = true;
            throw new IllegalStateException("no billing here");
        });
        click(activity, "ph_premium");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(asked[0]);
    }
}
