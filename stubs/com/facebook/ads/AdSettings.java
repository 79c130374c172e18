// Stand-in for Audience Network's AdSettings: with no ad server, the options go nowhere.
package com.facebook.ads;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
    }
}
