// Stand-in for the Appnext SDK, which is not served here: an interstitial.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.FullScreenAd;

public class Interstitial extends FullScreenAd {
    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
