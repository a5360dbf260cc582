// Stand-in for the Fragmentation library's SupportFragment, which no registry here serves: a
// support-library Fragment that calls a() when it becomes visible to the user and b() when it
// stops being visible.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

  /** Called when the fragment becomes visible: resumed and not hidden. */
  public void a() {
  }

  /** Called when the fragment stops being visible: paused or hidden. */
  public void b() {
  }

  @Override public void onResume() {
    super.onResume();
    if (!isHidden()) {
      a();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (!isHidden()) {
      b();
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (isResumed()) {
      if (hidden) {
        b();
      } else {
        a();
      }
    }
  }
}
