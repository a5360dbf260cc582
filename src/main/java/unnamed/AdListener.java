package unnamed;

/**
 * Listener that NativeAdView holds for its ad's events.
 */
public interface AdListener {
}
