/*
 * Scales, and optionally fades, each visible child by its distance from the horizontal center. It
 * also reports the most central child when scrolling comes to rest. scaleChildren runs after every
 * layout pass and every horizontal scroll step, so each child's scale always matches its current
 * position. onScrollStateChanged then reads those scales back and treats the largest as the
 * snapped item. Smooth scrolls use a scroller that moves at 200 ms per inch.
 */
package com.belnoren.vintagefilter.util;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

public class PickerLayoutManager extends LinearLayoutManager {

  private OnItemSnapListener listener;
  /**
   * Fraction of size lost at or beyond the edge of the center range, so far children end at scale
   * 0.34.
   */
  private float shrinkAmount = 0.66f;
  /**
   * Fraction of the half-width over which scaling varies; past it the scale stays at its minimum.
   */
  private float centerRange = .9f;
  private boolean alphaEnabled = true;

  public interface OnItemSnapListener {
    void onItemSnapped(View view);
  }

  public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public void setOnItemSnapListener(OnItemSnapListener listener) {
    this.listener = listener;
  }

  private void scaleChildren() {
    float mid = getWidth() / 2.0f;
    float d1 = centerRange * mid;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
      // Distance is clamped to d1; with width 1000, mid is 500 and d1 is 450, so a child centered
      // at 275 gets d = 225 and scale 1 - 0.66 * 0.5 = 0.67.
      float d = Math.min(d1, Math.abs(mid - childMid));
      // shrinks linearly from 1 at the center down to 1 - shrinkAmount at the edge of the range
      float scale = d * (-1.0f * shrinkAmount) / d1 + 1.0f;
      child.setScaleX(scale);
      child.setScaleY(scale);
      if (alphaEnabled) {
        // Alpha follows the same value as the scale, so far children also become more transparent.
        child.setAlpha(scale);
      }
    }
  }

  @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    super.onLayoutChildren(recycler, state);
    scaleChildren();
  }

  @Override public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    if (state == RecyclerView.SCROLL_STATE_IDLE) {
      if (listener != null) {
        float currentY = 0;
        int currentChildPosition = 0;
        for (int i = 0; i < getChildCount(); i++) {
          View v = getChildAt(i);
          // Relies on the scales set by scaleChildren, so the largest belongs to the child closest
          // to center; the strict comparison keeps the earlier child on ties.
          if (currentY < v.getScaleY()) {
            currentY = v.getScaleY();
            currentChildPosition = i;
          }
        }
        listener.onItemSnapped(getChildAt(currentChildPosition));
      }
    }
  }

  @Override public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    if (getOrientation() == HORIZONTAL) {
      int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
      // Rescales after each scroll step so sizes track the moving positions.
      scaleChildren();
      return scrolled;
    } else {
      return 0;
    }
  }

  @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    LinearSmoothScroller smoothScroller = new PickerSmoothScroller(recyclerView.getContext());
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  class PickerSmoothScroller extends LinearSmoothScroller {

    PickerSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
      return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      return 200f / displayMetrics.densityDpi;
    }
  }
}
