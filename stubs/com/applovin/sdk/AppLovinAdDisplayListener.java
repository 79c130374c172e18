// Stand-in for AppLovin's ad display listener.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    default void adDisplayed() {
    }

    default void adHidden() {
    }
}
