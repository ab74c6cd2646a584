// Stand-in for Google Play Services Ads, which is not served here: a banner that shows its unit id once
// loaded; an empty unit id loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, while Google's AdView throws IllegalStateException on loadAd unless both a
     * size and a unit id were set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (!TextUtils.isEmpty(adUnitId)) {
            new Handler(Looper.getMainLooper()).post(() -> setText("AdMob banner " + adUnitId));
        }
    }
}
