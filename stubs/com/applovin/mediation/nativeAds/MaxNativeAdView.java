// Stand-in for AppLovin MAX, which is not served here: inflates the binder's layout and
// fills its text views with texts made from the ad unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }

    void render(String adUnitId) {
        ((TextView) findViewById(binder.titleTextViewId)).setText("AppLovin native " + adUnitId);
        ((TextView) findViewById(binder.bodyTextViewId)).setText("Body of " + adUnitId);
        ((TextView) findViewById(binder.advertiserTextViewId)).setText("Advertiser of " + adUnitId);
        ((TextView) findViewById(binder.callToActionButtonId)).setText("Install");
    }
}
