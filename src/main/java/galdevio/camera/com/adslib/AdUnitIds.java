/*
 * Looks up ad unit ids for six ad kinds (banner, interstitial, custom, rewarded, and Facebook
 * banner and interstitial placements) from the running app's package name. Each getter reads the
 * package name from the Context, then returns the matching AdConfig singleton field if it is
 * non-blank. Otherwise it walks an if/else chain that compares the name case-insensitively against
 * AppPackages constants and returns the paired string. Unmatched packages get "". AdConfig is the
 * only shared state, so an id set there before a call takes effect on that call, and no call order
 * is required.
 */
package galdevio.camera.com.adslib;

import android.content.Context;

/**
 * A class that returns a correct ad unit id for your app. Use it to obtain correct ad unit ids.
 */
public class AdUnitIds {

  /**
   * context is read before the config check, so a null context throws even when an id is
   * configured. An empty result means no id for this package.
   */
  public static String getBannerAdId(Context context) {
    String packageName = context.getPackageName();

    // A non-empty configured id overrides the per-package table below.
    if (!isBlank(AdConfig.getInstance().bannerAdId)) return AdConfig.getInstance().bannerAdId;
    // Matching uses equalsIgnoreCase, so "Com.X" and "com.x" pick the same branch. The chain has
    // no branch for APP_PACKAGE_14, so that package falls to the final else and gets "" here, even
    // though every other per-package chain below gives it an id.
    if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_7)) {
      return "YOUR_ADMOB_BANNER_ID_1";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_8)) {
      return "YOUR_ADMOB_BANNER_ID_2";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_9)) {
      return "YOUR_ADMOB_BANNER_ID_3";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_6)) {
      return "YOUR_ADMOB_BANNER_ID_4";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_10)) {
      return "YOUR_ADMOB_BANNER_ID_5";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_11)) {
      // APP_PACKAGE_11 gets an empty banner id, the same result as an unknown package.
      return "";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_4)) {
      return "YOUR_ADMOB_BANNER_ID_6";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_3)) {
      return "YOUR_ADMOB_BANNER_ID_7";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_5)) {
      return "YOUR_ADMOB_BANNER_ID_8";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_1)) {
      return "YOUR_ADMOB_BANNER_ID_9";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_2)) {
      return "YOUR_ADMOB_BANNER_ID_10";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_12)) {
      return "YOUR_ADMOB_BANNER_ID_11";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_13)) {
      return "YOUR_ADMOB_BANNER_ID_12";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_15)) {
      return "YOUR_ADMOB_BANNER_ID_13";
    } else {
      // Reached by unknown packages and by APP_PACKAGE_14. Callers get the same "" as
      // APP_PACKAGE_11 gets above, so an empty result cannot tell these three cases apart.
      return "";
    }
  }

  /**
   * Only null or zero length counts as blank; a whitespace-only id is returned as set.
   */
  private static boolean isBlank(String word) {
    // Every getter calls this on its AdConfig field. The null test comes first so length() is
    // never called on null. Worked values: null gives true, "" gives true, and "abc" gives false,
    // in which case "abc" is returned and the table is skipped.
    return word == null || word.length() == 0;
  }

  /**
   * Uses the same lookup shape as getBannerAdId but its own branch order and pairings. For
   * example, APP_PACKAGE_5 is tested first here and yields ..._ID_1, while the banner chain tests
   * it ninth and yields ..._ID_8. The suffix numbers therefore do not line up across getters for
   * one package.
   */
  public static String getInterstitialAdId(Context context) {
    // Read before the config check, so a null context throws even when interstitialAdId is set.
    String packageName = context.getPackageName();

    // A non-empty configured id overrides the per-package table below.
    if (!isBlank(AdConfig.getInstance().interstitialAdId)) return AdConfig.getInstance().interstitialAdId;

    // Branches are tested in order, so each package must appear only once to get its entry.
    // APP_PACKAGE_15 has no interstitial entry and gets "".
    if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_5)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_1";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_7)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_2";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_8)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_3";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_9)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_4";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_6)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_5";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_10)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_6";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_11)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_7";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_3)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_8";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_1)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_9";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_4)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_10";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_2)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_11";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_12)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_12";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_13)) {
      return "YOUR_ADMOB_INTERSTITIAL_ID_13";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_14)) {
      // APP_PACKAGE_14 has an interstitial id here although getBannerAdId returns "" for it.
      return "YOUR_ADMOB_INTERSTITIAL_ID_14";
    } else {
      // Reached by APP_PACKAGE_15 and by any package that is not in the chain.
      return "";
    }
  }

  /**
   * Both branches return "", so the only non-empty result is the configured customAdId.
   */
  public static String getCustomAdId(Context context) {
    // The context is still dereferenced here although its value cannot change the result, so a
    // null context throws before customAdId is checked.
    String packageName = context.getPackageName();

    if (!isBlank(AdConfig.getInstance().customAdId)) return AdConfig.getInstance().customAdId;

    if (packageName.equalsIgnoreCase("")) {
      return "";
    } else {
      return "";
    }
  }

  /**
   * Like getFbBannerId, this chain has one branch for each of APP_PACKAGE_1 through
   * APP_PACKAGE_15. Any of those packages therefore gets a non-empty rewarded id even when the
   * banner or interstitial lookup returns "".
   */
  public static String getRewardedAdId(Context context) {
    String packageName = context.getPackageName();

    // A non-empty configured id overrides the per-package table below.
    if (!isBlank(AdConfig.getInstance().rewardedAdId)) return AdConfig.getInstance().rewardedAdId;

    if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_5)) {
      return "YOUR_ADMOB_REWARDED_ID_1";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_7)) {
      return "YOUR_ADMOB_REWARDED_ID_2";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_9)) {
      return "YOUR_ADMOB_REWARDED_ID_3";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_6)) {
      return "YOUR_ADMOB_REWARDED_ID_4";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_10)) {
      return "YOUR_ADMOB_REWARDED_ID_5";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_11)) {
      return "YOUR_ADMOB_REWARDED_ID_6";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_8)) {
      // APP_PACKAGE_8 is tested seventh here, after APP_PACKAGE_11, while the banner chain tests
      // it second and the interstitial chain tests it third. Moving a branch changes nothing
      // unless two constants compare equal ignoring case, in which case the earlier branch wins.
      return "YOUR_ADMOB_REWARDED_ID_7";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_4)) {
      return "YOUR_ADMOB_REWARDED_ID_8";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_3)) {
      return "YOUR_ADMOB_REWARDED_ID_9";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_1)) {
      return "YOUR_ADMOB_REWARDED_ID_10";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_2)) {
      return "YOUR_ADMOB_REWARDED_ID_11";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_12)) {
      return "YOUR_ADMOB_REWARDED_ID_12";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_13)) {
      return "YOUR_ADMOB_REWARDED_ID_13";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_14)) {
      return "YOUR_ADMOB_REWARDED_ID_14";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_15)) {
      return "YOUR_ADMOB_REWARDED_ID_15";
    } else {
      // Only packages outside the fifteen constants reach this default.
      return "";
    }
  }

  /**
   * Covers APP_PACKAGE_1 through APP_PACKAGE_15; any other package gets "".
   */
  public static String getFbBannerId(Context context) {
    // fbBannerId is a separate AdConfig field from bannerAdId, so overriding one provider's banner
    // id leaves the other still resolved from its own table.
    String packageName = context.getPackageName();
    // A non-empty configured id overrides the per-package table below.
    if (!isBlank(AdConfig.getInstance().fbBannerId)) return AdConfig.getInstance().fbBannerId;

    if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_7)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_1";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_8)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_2";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_9)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_3";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_6)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_4";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_10)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_5";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_11)) {
      // APP_PACKAGE_11 gets a Facebook banner id here, unlike getBannerAdId, which returns "" for
      // it.
      return "YOUR_FB_BANNER_PLACEMENT_ID_6";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_4)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_7";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_3)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_8";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_5)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_9";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_1)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_10";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_2)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_11";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_12)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_12";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_13)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_13";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_14)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_14";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_15)) {
      return "YOUR_FB_BANNER_PLACEMENT_ID_15";
    } else {
      return "";
    }
  }

  /**
   * Mirrors getInterstitialAdId in coverage, with the same fourteen packages and the same gap at
   * APP_PACKAGE_15, but in a different branch order. For example, APP_PACKAGE_5 is tested eighth
   * here rather than first.
   */
  public static String getFbInterstitialId(Context context) {
    String packageName = context.getPackageName();
    // A non-empty configured id overrides the per-package table below.
    if (!isBlank(AdConfig.getInstance().fbInterstitialId)) return AdConfig.getInstance().fbInterstitialId;

    // APP_PACKAGE_15 has no entry here and gets the empty default.
    if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_7)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_8)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_9)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_6)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_4";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_10)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_5";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_11)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_6";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_3)) {
      // APP_PACKAGE_3 maps to ..._ID_7 here but to ..._ID_8 in getInterstitialAdId, so ids must be
      // edited per getter, not by matching suffixes.
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_7";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_5)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_8";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_1)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_9";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_4)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_10";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_2)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_11";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_12)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_12";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_13)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_13";
    } else if (packageName.equalsIgnoreCase(AppPackages.APP_PACKAGE_14)) {
      return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_14";
    } else {
      // Reached by APP_PACKAGE_15 and by unknown packages, with the same empty result as the other
      // getters' defaults.
      return "";
    }
  }
}
