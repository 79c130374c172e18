// Stand-in for the consent SDK's (UMP) consent information update. With no consent server, the update
// succeeds and no consent form is available.
package c.f.b.a.e.f;

import android.app.Activity;

import c.f.b.d.ConsentInformation;
import c.f.b.d.c_2;

public class c2 implements Runnable {
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public c2(z1 client, Activity activity, c_2 parameters,
              ConsentInformation.OnConsentInfoUpdateSuccessListener success,
              ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
