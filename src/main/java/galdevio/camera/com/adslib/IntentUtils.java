/*
 * Starts an ACTION_VIEW activity for a url. If no app can handle it, startActivity throws
 * ActivityNotFoundException, and nothing here catches it.
 */
package galdevio.camera.com.adslib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

  /**
   * Opens url in whatever app views it, a browser for http urls.
   */
  public static void openUrl(String url, Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
