package unnamed;

import java.util.List;

/**
 * The fields of one native ad as the ad server describes it.
 */
public class NativeAdData {
    public String title;
    public String body;
    public String callToAction;
    public double starRating;
    public String iconImage;
    public String mainImage;
    public String addressUrl;
    public List<String> impressionTrackers;
    public String clickTracker;
}
