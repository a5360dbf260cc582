package galdevio.camera.com.adslib;

/**
 * Listener that NativeAdView holds for its ad's events.
 */
public interface AdListener {
}
