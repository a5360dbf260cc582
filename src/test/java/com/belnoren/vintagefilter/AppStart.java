/*
 * Runs the app end to end under Robolectric and saves a screenshot. The first launch only starts
 * the promo config fetch. The first loop polls "config_requesttime" because LocalConfig stores a
 * nonzero value there only after a successful fetch. The second launch builds the promo from the
 * stored config, and its image arrives asynchronously, so the main looper is idled until a
 * drawable appears. The visible view tree is then printed and drawn into a PNG.
 */
package com.belnoren.vintagefilter;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.change.onto.remain.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import galdevio.camera.com.adslib.PrefUtils;

/**
 * Starts the app under Robolectric, its host here, with stubs/promo-server.sh serving the promo
 * config (see README): opens MainActivity, waits for the config fetch, opens it again so that the
 * fetched promo shows, prints the screen's views and writes target/screenshot.png. Not a test: the
 * test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test public void start() throws Exception {
    MainActivity first = Robolectric.setupActivity(MainActivity.class);
    long deadline = System.currentTimeMillis() + 10000;
    // The fetch runs off the main thread, so plain sleeping is enough here; after 10 s the run
    // fails and names the config url.
    while (PrefUtils.getLong(first, "config_requesttime", 0) == 0) {
      if (System.currentTimeMillis() > deadline) {
        throw new AssertionError("no promo config from " + first.getString(R.string.promo_config_url));
      }
      Thread.sleep(100);
    }
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    ImageView promoImage = activity.findViewById(R.id.promo_image);
    deadline = System.currentTimeMillis() + 10000;
    // Unlike the first wait, a timeout here is not an error; the screenshot is taken anyway, and
    // print shows "[no image]".
    while (promoImage.getDrawable() == null && System.currentTimeMillis() < deadline) {
      // Runs queued main-thread work, which is where a loaded drawable is set on the view.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    View root = activity.getWindow().getDecorView();
    print(root, "");
    // createBitmap throws for a zero width or height, so this relies on setupActivity having laid
    // out the decor view.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, and the target folder must already
    // exist or FileOutputStream throws.
    try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: target/screenshot.png");
  }

  private static void print(View view, String indent) {
    // Invisible and gone views are skipped together with their whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String line = indent + view.getClass().getSimpleName();
    // NO_ID is -1 and has no resource entry name, so only positive ids are looked up.
    if (view.getId() > 0) {
      line += " #" + view.getResources().getResourceEntryName(view.getId());
    }
    if (view instanceof TextView) {
      line += " \"" + ((TextView) view).getText() + "\"";
    }
    if (view instanceof ImageView) {
      line += ((ImageView) view).getDrawable() != null ? " [image]" : " [no image]";
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      // Depth-first, indenting two spaces per level.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
