package unnamed;

/**
 * A loaded native ad and its data.
 */
public class NativeAd {

    public final NativeAdData data;

    public NativeAd(NativeAdData data) {
        this.data = data;
    }
}
