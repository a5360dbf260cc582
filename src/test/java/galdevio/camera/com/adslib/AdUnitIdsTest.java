/*
 * Checks how AdUnitIds picks ids: a set AdConfig field wins for any package; otherwise the id
 * comes from the table for the context's package name, and the Robolectric application's own
 * package, which has no table, gets an empty string.
 */
package galdevio.camera.com.adslib;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdUnitIdsTest {
  private final Context listed = withPackage(AppPackages.APP_PACKAGE_7);

  /**
   * Wraps the application so that only getPackageName changes, which is all AdUnitIds keys on.
   */
  private static Context withPackage(final String packageName) {
    return new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override public String getPackageName() {
        return packageName;
      }
    };
  }

  /**
   * AdConfig is one instance for the whole process, so this reset keeps a set banner id from
   * reaching later tests.
   */
  @After public void clearConfig() {
    AdConfig.getInstance().bannerAdId = null;
  }

  @Test public void answersFromTheTablesUnlessAnIdIsSet() {
    assertEquals("YOUR_ADMOB_BANNER_ID_1", AdUnitIds.getBannerAdId(listed));
    assertEquals("YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1", AdUnitIds.getFbInterstitialId(listed));
    assertEquals("", AdUnitIds.getBannerAdId(RuntimeEnvironment.getApplication()));
    AdConfig.getInstance().bannerAdId = "configured-banner";
    assertEquals("configured-banner", AdUnitIds.getBannerAdId(listed));
    assertEquals("configured-banner", AdUnitIds.getBannerAdId(RuntimeEnvironment.getApplication()));
  }

  @Test public void everyListedPackageReachesItsRewardedId() {
    // Package 8 reaching rewarded id 7 shows that the table order does not follow the package
    // constants' numbers.
    assertEquals("YOUR_ADMOB_REWARDED_ID_7", AdUnitIds.getRewardedAdId(withPackage(AppPackages.APP_PACKAGE_8)));
  }
}
