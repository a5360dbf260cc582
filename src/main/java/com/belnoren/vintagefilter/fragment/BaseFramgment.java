package com.belnoren.vintagefilter.fragment;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFramgment extends SupportFragment {
  /**
   * Set true only after super.a() returns and false after super.b(); stays false until a() first
   * runs.
   */
  public boolean visible = false;

  @Override public void a() {
    super.a();
    this.visible = true;
  }

  @Override public void b() {
    super.b();
    this.visible = false;
  }
}
