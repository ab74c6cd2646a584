// Stand-in for Meta Audience Network, which is not served here: an interstitial that once shown reports
// displayed and then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Both events fire at once here, while Meta's reports dismissal only when the user closes the
     * ad.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
