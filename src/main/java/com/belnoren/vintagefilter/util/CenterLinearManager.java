/*
 * Makes smooth scrolls end with the target item centered in the RecyclerView, at a fixed slower
 * speed. smoothScrollToPosition builds a CenterSmoothScroller for the position and hands it to
 * startSmoothScroll. The scroller changes only the alignment offset and the per-pixel speed.
 */
package com.belnoren.vintagefilter.util;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class CenterLinearManager extends LinearLayoutManager {

  public CenterLinearManager(Context context) {
    super(context);
  }

  public CenterLinearManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public CenterLinearManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    LinearSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  static class CenterSmoothScroller extends LinearSmoothScroller {

    CenterSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
      return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      // Returns the gap between the box center and the view center, so snapPreference is ignored;
      // with box 0..1000 and view 100..300 this gives 500 - 200 = 300.
      return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // Milliseconds per pixel chosen so one inch of travel takes 150 ms at any screen density.
      return 150f / displayMetrics.densityDpi;
    }
  }
}
