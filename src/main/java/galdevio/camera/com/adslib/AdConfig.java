/*
 * Holds ad ids in one lazily created, process-wide instance whose public fields are written
 * directly and stay null until set. Values last for the whole process, so tests that set one clear
 * it afterwards, as AdUnitIdsTest does.
 */
package galdevio.camera.com.adslib;

/**
 * Ad unit ids set by the app at run time. An id left unset lets AdUnitIds answer from its
 * per-package tables.
 */
public class AdConfig {
  private static AdConfig instance;

  public String bannerAdId;
  public String interstitialAdId;
  public String customAdId;
  public String rewardedAdId;
  public String fbBannerId;
  public String fbInterstitialId;

  public static AdConfig getInstance() {
    if (instance == null) {
      instance = new AdConfig();
    }
    return instance;
  }
}
