// Stand-in for the Fragmentation library's SupportFragment, which no registry here serves: a
// support-library Fragment that calls onSupportVisible() when it becomes visible to the user and
// onSupportInvisible() when it stops being visible.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

  /** Called when the fragment becomes visible: resumed and not hidden. */
  public void onSupportVisible() {
  }

  /** Called when the fragment stops being visible: paused or hidden. */
  public void onSupportInvisible() {
  }

  @Override public void onResume() {
    super.onResume();
    if (!isHidden()) {
      onSupportVisible();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (!isHidden()) {
      onSupportInvisible();
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (isResumed()) {
      if (hidden) {
        onSupportInvisible();
      } else {
        onSupportVisible();
      }
    }
  }
}
