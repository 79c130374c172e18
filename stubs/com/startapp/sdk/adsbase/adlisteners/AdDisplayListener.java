// Stand-in for StartApp's ad display listener.
package com.startapp.sdk.adsbase.adlisteners;

public interface AdDisplayListener {
    default void adDisplayed() {
    }

    default void adHidden() {
    }
}
