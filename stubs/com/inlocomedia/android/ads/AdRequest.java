// Stand-in for the In Loco Media SDK: an ad request, kept as the adapter builds it.
package com.inlocomedia.android.ads;

import com.inlocomedia.android.ads.profile.UserProfile;

import java.util.List;
import java.util.Locale;

public class AdRequest {
    public String adUnitId;
    public UserProfile userProfile;
    public Locale locale;
    public List<String> keywords;
    public List<String> tags;
    public String query;
    public boolean taggedForChildren;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setTaggedForChildren(boolean taggedForChildren) {
        this.taggedForChildren = taggedForChildren;
    }
}
