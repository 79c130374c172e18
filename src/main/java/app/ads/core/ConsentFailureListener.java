/*
 * Logs a warning with the SDK's message when the consent information update fails; nothing else
 * happens.
 */
package app.ads.core;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

public class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "Consent information update failed: " + message);
    }
}
