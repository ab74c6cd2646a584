// Stand-in for the Appnext SDK, which is not served here: hears an error.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
