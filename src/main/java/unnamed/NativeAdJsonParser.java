/*
 * Turns an ad-server JSON response into a NativeAdData built from the single ad whose creative
 * dimensions are 1200x627. findAdUnit flattens the ads of every ad unit into a map keyed by
 * image_dimensions. parseAd then copies the app fields, the tracking URLs and the creative image
 * from the chosen ad, or returns null when no such ad exists. A required key that is missing makes
 * the matching getter throw JSONException, which propagates to the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NativeAdJsonParser {

    public NativeAdData parseAd(String onlineApiJson) throws JSONException {
        JSONObject ads = new JSONObject(onlineApiJson);

        JSONArray adUnits = ads.getJSONArray("ad_units");

        JSONObject adInfo = findAdUnit(adUnits);

        if (adInfo != null) {
            JSONObject appInfo = (JSONObject) adInfo.get("app_info");

            String title = appInfo.getString("app_name");
            String description = appInfo.getString("app_description");
            String cta;
            // default cta text
            if (appInfo.isNull("app_cta") || ((cta = appInfo.getString("app_cta")).isEmpty())) {
                cta = "DOWNLOAD NOW!";
            }
            double rating = appInfo.getDouble("app_rating");
            String iconUrl = appInfo.getString("app_icon");
            String storeUrl = appInfo.getString("app_store_page");

            JSONObject trackingUrls = adInfo.getJSONObject("tracking_urls");
            String impressionUrl = trackingUrls.getString("impression_url");
            String clickUrl = trackingUrls.getString("click_url");

            JSONObject creatives = (JSONObject) adInfo.get("creatives");
            String mainImageUrl = creatives.getString("image_url");

            NativeAdData adData = new NativeAdData();
            adData.title = title;
            adData.body = description;
            adData.callToAction = cta;
            adData.starRating = rating;
            adData.iconImage = iconUrl;
            adData.mainImage = mainImageUrl == null ? iconUrl : mainImageUrl;
            adData.addressUrl = storeUrl;
            adData.impressionTrackers = new ArrayList<>();
            // The response gives one impression URL, and it becomes the only entry in the tracker
            // list.
            adData.impressionTrackers.add(impressionUrl);
            adData.clickTracker = clickUrl;
            return adData;
        } else {
            return null;
        }
    }

    private JSONObject findAdUnit(JSONArray adUnits) throws JSONException {
        Map<String, JSONObject> sizesMap = new HashMap<String, JSONObject>(adUnits.length());

        for (int i = 0; i < adUnits.length(); i++) {
            JSONObject byType = (JSONObject) adUnits.get(i);

            JSONArray ads = byType.getJSONArray("ads");

            for (int j = 0; j < ads.length(); j++) {
                JSONObject ad = (JSONObject) ads.get(j);

                String dimensions = ((JSONObject) ad.get("creatives")).getString("image_dimensions");

                // A later ad with the same dimensions replaces an earlier one. When several
                // 1200x627 ads exist, the last one in array order wins.
                sizesMap.put(dimensions, ad);
            }
        }

        // only the 1200x627 creative is used
        return sizesMap.get("1200x627");
    }
}
