// Stand-in for the consent SDK's (UMP) consent information update. With no consent server, the update
// succeeds and no consent form is available.
package com.google.android.ump.internal;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class ConsentInfoUpdate implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentInfoUpdate(ConsentClient client, Activity activity, ConsentRequestParameters parameters,
                             ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                             ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
