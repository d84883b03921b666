// Stand-in for the Appnext SDK: an ad's event callback.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
