/*
 * Checks the two custom layout managers on one fixed list. For PickerLayoutManager it checks how
 * scale and alpha fall off with distance from the centre, and its snap callback after a smooth
 * scroll. For CenterLinearManager it checks that a smooth scroll ends with the target centred. The
 * list helper lays out 30 items, 100 px wide, in an 1100 px row, so the row's centre is at 550 px;
 * the managers are built with a null context.
 */
package com.belnoren.vintagefilter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutManagersTest {

  /** A 1100 px wide list of 30 items, each 100 px wide, laid out in an activity. */
  private RecyclerView list(RecyclerView.LayoutManager layoutManager) {
    Activity activity = Robolectric.setupActivity(Activity.class);
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(layoutManager);
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
        return new RecyclerView.ViewHolder(view) { };
      }

      @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override public int getItemCount() {
        return 30;
      }
    });
    FrameLayout root = new FrameLayout(activity);
    root.addView(list, new FrameLayout.LayoutParams(1100, 100));
    activity.setContentView(root);
    // Runs the pending layout so that children exist when the list is returned.
    shadowOf(Looper.getMainLooper()).idle();
    return list;
  }

  private static float distanceFromCentre(RecyclerView list, View child) {
    // Child left and right are relative to the list, so both sides use the list's own coordinates.
    return Math.abs(list.getWidth() / 2f - (child.getLeft() + child.getRight()) / 2f);
  }

  @Test public void pickerScalesByDistanceAndReportsTheSnappedChild() {
    PickerLayoutManager picker = new PickerLayoutManager(null, LinearLayoutManager.HORIZONTAL, false);
    final View[] snapped = new View[1];
    picker.setOnItemSnapListener(new PickerLayoutManager.OnItemSnapListener() {
      @Override public void onItemSnapped(View view) {
        snapped[0] = view;
      }
    });
    RecyclerView list = list(picker);
    // Child 5 spans 500 to 600 px, so its centre is 550 px and its distance is 0, which gives
    // scale 1.
    View centred = list.getChildAt(5);
    assertEquals(1f, centred.getScaleX(), 0.001f);
    // Child 0's centre is 500 px away. The formula would give 1 - 0.66 * 500 / 495, about 0.333,
    // but the expected value is 0.34, so distances beyond 495 px are held at the floor.
    assertEquals(1f - 0.66f, list.getChildAt(0).getScaleY(), 0.001f);
    // Alpha is set to exactly the same value as the scale.
    assertEquals(list.getChildAt(0).getScaleY(), list.getChildAt(0).getAlpha(), 0f);
    // Child 4's centre is 450 px, 100 px from the centre, which gives about 0.867.
    assertEquals(1f - 0.66f * 100 / 495, list.getChildAt(4).getScaleX(), 0.001f);

    list.smoothScrollToPosition(20);
    // Five seconds of looper time lets the smooth scroll and the snap settle finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // Finds the child nearest the centre after settling; the snap listener must have reported
    // exactly that view.
    View nearest = list.getChildAt(0);
    for (int i = 1; i < list.getChildCount(); i++) {
      if (distanceFromCentre(list, list.getChildAt(i)) < distanceFromCentre(list, nearest)) {
        nearest = list.getChildAt(i);
      }
    }
    assertNotNull(picker.findViewByPosition(20));
    assertSame(nearest, snapped[0]);

    PickerLayoutManager vertical = new PickerLayoutManager(null, LinearLayoutManager.VERTICAL, false);
    // A vertical picker returns 0 even with a null recycler and state, so it returns before using
    // them.
    assertEquals(0, vertical.scrollHorizontallyBy(100, null, null));
  }

  @Test public void centerLinearManagerCentresTheTarget() {
    RecyclerView list = list(new CenterLinearManager(null, LinearLayoutManager.HORIZONTAL, false));
    list.smoothScrollToPosition(20);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    View target = list.getLayoutManager().findViewByPosition(20);
    // The 1 px tolerance allows for rounding in the final scroll position.
    assertEquals(0f, distanceFromCentre(list, target), 1f);
  }
}
