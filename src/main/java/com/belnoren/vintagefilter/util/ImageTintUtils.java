/*
 * Tints an ImageView with one colour from a resource. ColorStateList.valueOf uses that colour for
 * every state, so later state changes leave the tint alone; a caller must call this again to
 * change it.
 */
package com.belnoren.vintagefilter.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.widget.ImageView;

public class ImageTintUtils {

  /**
   * Tints the image with the colour resource colorRes.
   */
  public static void setImageTint(Context context, ImageView imageView, int colorRes) {
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
  }
}
