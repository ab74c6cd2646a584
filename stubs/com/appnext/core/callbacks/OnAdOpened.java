// Stand-in for the Appnext SDK, which is not served here: hears an ad open.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
