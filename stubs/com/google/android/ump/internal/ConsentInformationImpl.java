// Stand-in for the consent SDK's (UMP) consent information and its client.
package com.google.android.ump.internal;

import com.google.android.ump.ConsentInformation;

public class ConsentInformationImpl implements ConsentInformation {
    public final ConsentClient client = new ConsentClient();

    // With no consent server there is no consent form to show.
    public boolean isConsentFormAvailable() {
        return false;
    }
}
