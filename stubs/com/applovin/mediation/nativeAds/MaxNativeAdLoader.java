// Stand-in for AppLovin MAX, which is not served here: loads a native ad into a view for
// a non-empty ad unit id, and fails for an empty one, on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    /**
     * Ignores the context.
     */
    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                });
            } else {
                view.render(adUnitId);
                listener.onNativeAdLoaded(view, new MaxAd() {
                });
            }
        });
    }

    /**
     * Does nothing here, whereas AppLovin MAX destroys the given ad.
     */
    public void destroy(MaxAd ad) {
    }
}
