// Stand-in for AppLovin's privacy settings: with no ad server, they go nowhere.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean consent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean ageRestricted, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }
}
