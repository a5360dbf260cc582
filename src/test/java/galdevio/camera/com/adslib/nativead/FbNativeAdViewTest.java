/*
 * Checks that constructing FbNativeAdView with a null attribute set inflates its layout as exactly
 * one child, and that its contentView field refers to the view itself rather than to that child.
 */
package galdevio.camera.com.adslib.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbNativeAdViewTest {

  @Test public void holdsItsInflatedLayout() {
    FbNativeAdView view = new FbNativeAdView(RuntimeEnvironment.getApplication(), null);
    assertSame(view, view.contentView);
    assertEquals(1, view.getChildCount());
  }
}
