// Stand-in for the Facebook Audience Network SDK: an ad object.
package com.facebook.ads;

public interface Ad {
}
