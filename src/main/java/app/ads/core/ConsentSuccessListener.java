/*
 * Logs whether a consent form is available once consent information updates, read from the static
 * AppServices.consentInformation. That field must be set before this runs; the stored activity is
 * unused.
 */
package app.ads.core;

import android.util.Log;

import app.config.AppServices;
import com.google.android.ump.ConsentInformation;
import com.quavitec.mcpeskins.MainActivity;

public class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public MainActivity activity;

    public ConsentSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("Consent", "Consent information updated, form available: " + AppServices.consentInformation.isConsentFormAvailable());
    }
}
