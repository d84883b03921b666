package unnamed;

/**
 * A loaded full-screen ad, shown by the host when it chooses. It keeps the network object that
 * the ad lives on.
 */
public abstract class InterstitialController {

    private final Object ad;

    public InterstitialController(Object ad) {
        this.ad = ad;
    }

    public abstract void showAd();

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
