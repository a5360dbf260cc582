/*
 * Launches MainActivity under Robolectric and checks that each part is wired: the button's
 * starting label and its click toggle, the layout manager type of each list, the item count, that
 * the picker list has laid out children, the promo title and native ad views, and the "base"
 * fragment's visible flag after launch.
 */
package com.belnoren.vintagefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.belnoren.vintagefilter.fragment.BaseFramgment;
import com.belnoren.vintagefilter.util.CenterLinearManager;
import com.belnoren.vintagefilter.util.PickerLayoutManager;
import com.belnoren.vintagefilter.view.ImageTextButton;
import com.change.onto.remain.R;

import galdevio.camera.com.adslib.nativead.FbNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test public void launchesWithEachPartInPlace() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    ImageTextButton button = activity.findViewById(R.id.button);
    assertEquals("Filter", button.getTextView().getText().toString());
    button.performClick();
    assertTrue(button.isSelected());
    RecyclerView picker = activity.findViewById(R.id.picker_list);
    RecyclerView center = activity.findViewById(R.id.center_list);
    assertTrue(picker.getLayoutManager() instanceof PickerLayoutManager);
    assertTrue(center.getLayoutManager() instanceof CenterLinearManager);
    // 8 is the length of the filter_names array, so this number must change with that resource.
    assertEquals(8, center.getAdapter().getItemCount());
    // Children exist only if setupActivity's layout pass ran with the picker's layout manager.
    assertTrue(picker.getChildCount() > 0);
    assertNotNull(activity.findViewById(R.id.promo_title));
    assertTrue(activity.findViewById(R.id.native_ad) instanceof FbNativeAdView);
    // The visible flag follows the fragment's resume and hide callbacks, as BaseFramgmentTest
    // checks in detail.
    assertTrue(((BaseFramgment) activity.getSupportFragmentManager().findFragmentByTag("base")).visible);
  }
}
