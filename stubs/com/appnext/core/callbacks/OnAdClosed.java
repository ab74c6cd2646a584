// Stand-in for the Appnext SDK, which is not served here: hears an ad close.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
