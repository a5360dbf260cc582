package com.belnoren.vintagefilter.fragment;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFramgment extends SupportFragment {
  /**
   * Set true only after super.onSupportVisible() returns and false after
   * super.onSupportInvisible(); stays false until onSupportVisible() first runs.
   */
  public boolean visible = false;

  @Override public void onSupportVisible() {
    super.onSupportVisible();
    this.visible = true;
  }

  @Override public void onSupportInvisible() {
    super.onSupportInvisible();
    this.visible = false;
  }
}
