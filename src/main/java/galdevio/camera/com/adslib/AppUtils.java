/*
 * Reads the "ads_disabled" flag from PrefUtils' preferences; LocalConfigTest sets it to check when
 * the promo block is hidden.
 */
package galdevio.camera.com.adslib;

import android.content.Context;

public class AppUtils {

  /**
   * A flag stored in the app's default SharedPreferences under "ads_disabled"; false until
   * something stores true there.
   */
  public static boolean isAdsDisabled(Context context) {
    return PrefUtils.prefs(context).getBoolean("ads_disabled", false);
  }
}
