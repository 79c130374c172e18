// Stand-in for the consent SDK's (UMP) component, one per process, and its consent information.
package com.google.android.ump.internal;

import android.content.Context;

public class ConsentComponent {
    private static ConsentComponent instance;
    private final ConsentInformationImpl information = new ConsentInformationImpl();

    public static ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }

    public ConsentInformationImpl getConsentInformation() {
        return information;
    }
}
