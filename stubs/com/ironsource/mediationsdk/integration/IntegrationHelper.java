// Stand-in for IronSource's integration check: there are no adapters to check, so it logs that.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.d("IntegrationHelper", "No IronSource adapters to validate");
    }
}
