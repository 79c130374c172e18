/*
 * Holds process-wide, mutable ad settings as public static fields: a primary and a backup network
 * name, unit ids and keys for each, five spare ids, a store link and two counters. Other classes
 * read them directly; SkinListAdapter, for example, switches on network to choose which
 * AdNetworkHelper method to call on a click.
 */
package app.config;

public class AdConfig {
    /**
     * Compared against the string cases in SkinListAdapter's click handler. A value that matches
     * no case shows no ad.
     */
    public static String network = "ADMOB";
    public static String backupNetwork = "APPLOVIN-M";
    public static String bannerId = "ca-app-pub-0000000000000000/";
    public static String interstitialId = "ca-app-pub-0000000000000000/";
    public static String appKey = "qwerty1234";
    public static String backupAppKey = "PLACEHOLDER_BACKUP_KEY";
    public static String backupBannerId = "PLACEHOLDER_BACKUP_BANNER";
    public static String backupInterstitialId = "PLACEHOLDER_BACKUP_INTERSTITIAL";
    public static String appSecret = "qwerty1234";
    public static String nativeKey = "PLACEHOLDER_KEY_1";
    public static String rewardKey = "PLACEHOLDER_KEY_2";
    public static String extraId1 = "";
    public static String extraId2 = "";
    public static String extraId3 = "";
    public static String extraId4 = "";
    public static String extraId5 = "";
    public static String configVersion = "0";
    public static String storeUrl = "https://play.google.com/store/apps/details?id=com.ad.lk&hl=en";
    /**
     * Callers pass this by value to the helper calls, so a callee cannot change the field through
     * that argument.
     */
    public static int adCounter = 0;
    public static int clickCounter = 0;
}
