/*
 * Converts dp to pixels by multiplying by the density and rounding, e.g. 5 dp at 1.5 gives 7.5,
 * which rounds to 8.
 */
package com.belnoren.vintagefilter.util;

import android.content.Context;

public class DisplayUtils {

  /**
   * Converts dp to whole pixels at the screen's density, rounding to the nearest pixel.
   */
  public static int dpToPx(Context context, float dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
