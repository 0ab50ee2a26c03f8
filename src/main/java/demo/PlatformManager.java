/*
 * Holds the banner and interstitial position ids in static fields, served through one eagerly
 * created instance; the getters read the fields on every call, so reassigning a field takes effect
 * at once.
 */
package demo;

/**
 * The vivo ad position ids. Package-private and not final, like Constants.
 */
public final class PlatformManager {

    static String BANNER_ID = "YOUR_BANNER_ID";
    static String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_ID";

    private static final PlatformManager instance = new PlatformManager();

    public static PlatformManager getInstance() {
        return instance;
    }

    public String getCurrentBannerId() {
        return BANNER_ID;
    }

    public String interstitialId() {
        return INTERSTITIAL_ID;
    }
}
