package com.belnoren.vintagefilter.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.change.onto.remain.R;

import unnamed.ViewBindingUtils;

/**
 * Assigns the target's fields directly, so imageView and textView must not be private.
 */
public class ImageTextButton_ViewBinding<T extends ImageTextButton> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread because it looks up views in the hierarchy.
   */
  @UiThread
  public ImageTextButton_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    target.textView = ViewBindingUtils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
  }
}
