package ads;

import android.app.Activity;

import com.applovin.exoplayer2.a.t_2;

import premium.PremiumUtils;

/**
 * Asks the consent service for the user's consent information and keeps the outcome: the last
 * status, with its error when the request failed. A successful request also stores whether a
 * consent form is available, which the settings screen reads.
 */
public final class ConsentManager {
    public boolean loading;
    public ConsentStatus status;
    private final lb.c_2 consentInformation;
    private Runnable onFinished;

    public ConsentManager(lb.c_2 consentInformation) {
        this.consentInformation = consentInformation;
    }

    /** Requests the consent information; onFinished (may be null) runs when the request ends either way. */
    public void request(Activity activity, Runnable onFinished) {
        this.onFinished = onFinished;
        this.loading = true;
        ConsentStatus consentStatus = new ConsentStatus();
        this.consentInformation.a(activity, () -> {
            PremiumUtils.getHelper().preferences.setConsentFormAvailable(this.consentInformation.isConsentFormAvailable());
            applyStatus(consentStatus);
            finishRequest();
            this.loading = false;
        }, new t_2(consentStatus, this));
    }

    public void applyStatus(ConsentStatus consentStatus) {
        this.status = consentStatus;
    }

    public void finishRequest() {
        Runnable callback = this.onFinished;
        this.onFinished = null;
        if (callback != null) {
            callback.run();
        }
    }

    /** The outcome of one request; error is null when it succeeded. */
    public static final class ConsentStatus {
        public ConsentError error;
    }

    public static final class ConsentError {
        public final String message;
        public final lb.e_2 formError;

        public ConsentError(String message, lb.e_2 formError) {
            this.message = message;
            this.formError = formError;
        }
    }
}
