/*
 * Tests LocalConfig's fetch, cache and display path against a local MockWebServer. loadConfig
 * requests the url, and on success stores the body under "currentAdsconfiginfo" and a nonzero
 * "config_requesttime"; a second load right after a success sends no request. The stored JSON is
 * keyed by package name and parsed into titles, images and urls, which handleConfigView and
 * handleConfigView2 put into the container, image and title views.
 */
package galdevio.camera.com.adslib.locads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import galdevio.camera.com.adslib.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class LocalConfigTest {
  private final MockWebServer server = new MockWebServer();
  /**
   * A new LocalConfig per test, not the shared instance() that MainActivity uses, so no parsed
   * values carry over between tests.
   */
  private final LocalConfig config = new LocalConfig();
  private Activity activity;
  private LinearLayout container;
  private ImageView image;
  private TextView title;

  @Before public void setUp() throws Exception {
    // Port 0 picks a free port, so server.url gives the real address.
    server.start(InetAddress.getByName("127.0.0.1"), 0);
    activity = Robolectric.setupActivity(Activity.class);
    container = new LinearLayout(activity);
    image = new ImageView(activity);
    title = new TextView(activity);
    // A fixed layout size lets Glide take its target size from the layout params without waiting
    // for a layout pass.
    container.addView(image, new ViewGroup.LayoutParams(40, 40));
    container.addView(title);
    activity.setContentView(container);
  }

  @After public void tearDown() throws Exception {
    // Releases Glide's shared state so that requests from one test cannot reach the next test's
    // server.
    Glide.tearDown();
    server.shutdown();
  }

  private String entry(String fields) {
    return "{\"" + activity.getPackageName() + "\":{" + fields + "}}";
  }

  private String first(boolean needShow) {
    // The unsuffixed fields feed handleConfigView and the "2" fields feed handleConfigView2.
    return entry("\"adtitle\":\"Retro\",\"adimage\":\"" + server.url("/retro.gif") + "\",\"adurl\":\"http://promo/retro\","
        + "\"adtitle2\":\"Sketch\",\"adimage2\":\"" + server.url("/sketch.gif") + "\",\"adurl2\":\"http://promo/sketch\","
        + "\"needShow\":" + needShow);
  }

  private long requestTime() {
    return PrefUtils.getLong(activity, "config_requesttime", 0);
  }

  private void fetch(MockResponse response) throws Exception {
    server.enqueue(response);
    config.loadConfig(activity, server.url("/config.json").toString());
    // takeRequest returns null after 5 s without a request, and getPath then throws, so this also
    // proves that a request was sent.
    assertEquals("/config.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    // Gives ConfigCallback, on OkHttp's thread, time to store a success.
    long deadline = System.currentTimeMillis() + 5000;
    // Waits only for 200 responses, because for an error status no request time is ever stored;
    // getStatus is a status line such as "HTTP/1.1 500 Server Error".
    while (requestTime() == 0 && System.currentTimeMillis() < deadline && response.getStatus().contains("200")) {
      Thread.sleep(20);
    }
  }

  private void disableAds() {
    // commit writes synchronously, so the next call already sees the flag.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("ads_disabled", true).commit();
  }

  @Test public void fetchStoresAndParsesThisPackagesEntryOncePerDay() throws Exception {
    fetch(new MockResponse().setBody(first(true)));
    // The raw response body is cached unchanged.
    assertEquals(first(true), PrefUtils.getString(activity, "currentAdsconfiginfo", ""));
    disableAds();
    // With a null image view the promo still shows while ads are disabled; with an image view, as
    // in the last test, disabling ads hides it.
    config.handleConfigView(container, null, title);
    assertEquals(ViewGroup.VISIBLE, container.getVisibility());
    assertEquals("Retro", title.getText().toString());
    config.handleConfigView2(container, null, title);
    assertEquals("Sketch", title.getText().toString());

    config.loadConfig(activity, server.url("/config.json").toString());
    // No request arrives within 500 ms, because the stored success time suppresses a repeat fetch.
    assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
  }

  @Test public void nonSuccessLeavesTheRequestTimeUnset() throws Exception {
    fetch(new MockResponse().setResponseCode(500).setBody(first(true)));
    // Gives the callback time to store something if it were going to, so the 0 below shows that
    // nothing was stored.
    Thread.sleep(300);
    assertEquals(0, requestTime());
    config.handleConfigView(container, image, title);
    // Nothing was parsed, so there is no url and the container is hidden.
    assertEquals(ViewGroup.GONE, container.getVisibility());
  }

  @Test public void keyMissingFromALaterConfigKeepsTheEarlierValue() throws Exception {
    config.saveCurrentAdsConfig(activity, first(false));
    // This later config has no "2" keys, and handleConfigView2 still shows "Sketch", so parsing
    // only overwrites the keys present.
    fetch(new MockResponse().setBody(entry("\"adtitle\":\"Noir\",\"adimage\":\"x\",\"adurl\":\"http://promo/noir\"")));
    config.handleConfigView(container, null, title);
    assertEquals("Noir", title.getText().toString());
    config.handleConfigView2(container, null, title);
    assertEquals("Sketch", title.getText().toString());
  }

  @Test public void handleConfigViewShowsOnlyWithAUrlAndAllowedAds() throws Exception {
    config.handleConfigView(container, image, title);
    assertEquals(ViewGroup.GONE, container.getVisibility());

    config.saveCurrentAdsConfig(activity, first(false));
    // Parses the cached string without a network fetch. needShow is false here, yet the container
    // still shows.
    config.handleAdsConfigJson(activity);
    config.handleConfigView(container, image, title);
    assertEquals(ViewGroup.VISIBLE, container.getVisibility());
    assertEquals("Retro", title.getText().toString());
    // A tap opens adurl through an ACTION_VIEW intent.
    container.performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("http://promo/retro", opened.getDataString());
    // Idling lets Glide start the image request, which the server then records.
    shadowOf(Looper.getMainLooper()).idle();
    RecordedRequest imageRequest = server.takeRequest(5, TimeUnit.SECONDS);
    assertEquals("/retro.gif", imageRequest.getPath());

    // Once ads are disabled the container is hidden, even though a url is present.
    disableAds();
    config.handleConfigView(container, image, title);
    assertEquals(ViewGroup.GONE, container.getVisibility());
  }
}
