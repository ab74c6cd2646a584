// Stand-in for Google Play Services Ads, which is not served here: a native ad whose texts are made from
// its unit id.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "AdMob native " + adUnitId;
    }

    public String getBody() {
        return "Body of " + adUnitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
