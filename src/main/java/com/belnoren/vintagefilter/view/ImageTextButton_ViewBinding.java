package com.belnoren.vintagefilter.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.change.onto.remain.R;

/**
 * Binds ImageTextButton's imageView and textView fields from the source view by ID and clears them
 * again on unbind. Both views are required lookups. unbind works once, because it nulls target,
 * and any later call throws.
 */
public class ImageTextButton_ViewBinding<T extends ImageTextButton> implements Unbinder {
  protected T target;

  @UiThread
  public ImageTextButton_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imageView = null;
    target.textView = null;
    this.target = null;
  }
}
