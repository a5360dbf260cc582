/*
 * Checks that BaseFramgment's visible flag follows the SupportFragment callbacks: true once it is
 * added to a resumed activity, false while hidden even across a pause and resume, true again when
 * shown, and false on pause.
 */
package com.belnoren.vintagefilter.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFramgmentTest {

  @Test public void visibleFollowsResumePauseAndHide() {
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentManager manager = controller.get().getSupportFragmentManager();
    BaseFramgment fragment = new BaseFramgment();
    // commitNow runs synchronously, so the fragment has reached the activity's resumed state
    // before the assert.
    manager.beginTransaction().add(fragment, "base").commitNow();
    assertTrue(fragment.visible);
    manager.beginTransaction().hide(fragment).commitNow();
    assertFalse(fragment.visible);
    // onResume skips onSupportVisible while the fragment is hidden, so the flag stays false.
    controller.pause().resume();
    assertFalse(fragment.visible);
    manager.beginTransaction().show(fragment).commitNow();
    assertTrue(fragment.visible);
    controller.pause();
    assertFalse(fragment.visible);
  }
}
