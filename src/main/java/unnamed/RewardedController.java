package unnamed;

/**
 * A loaded rewarded ad; shown and driven by the host like an interstitial.
 */
public abstract class RewardedController extends InterstitialController {

    public RewardedController(Object ad) {
        super(ad);
    }
}
