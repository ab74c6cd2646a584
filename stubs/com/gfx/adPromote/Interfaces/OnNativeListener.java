// Stand-in for the custom promote view (com.gfx.adPromote), which is not served here: what the view reports.
package com.gfx.adPromote.Interfaces;

public interface OnNativeListener {
    void onNativeAdLoaded();

    void onNativeAdFailedToLoad(String error);

    void onNativeAdClicked();
}
