package app.ads.core;

import android.util.Log;

import c.f.b.d.ConsentInformation;
import com.quavitec.mcpeskins.MainActivity;

public class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public MainActivity activity;

    public ConsentSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("Consent", "Consent information updated, form available: " + b.n.a_2.c_4.isConsentFormAvailable());
    }
}
